/*
 * Binds the help_buy_input_price layout: a close image, a confirm text, an editable price field
 * and a title text. inflate builds the tree and delegates to bind. bind resolves all four views in
 * one pass and throws, naming the missing id, if any lookup returns null.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class HelpBuyInputPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed EditText, so the view with id price_tv must be an EditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText priceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only by bind, once all four lookups have succeeded.
   */
  private HelpBuyInputPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull EditText priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBuyInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBuyInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the add below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.help_buy_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBuyInputPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name whichever view was missing.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      EditText priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Taken from com.dorvivia.qdq.R instead of this package's R. It must equal the id used in
      // help_buy_input_price.
      id = com.dorvivia.qdq.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast fails otherwise.
      return new HelpBuyInputPriceBinding((LinearLayout) rootView, closeIv, confirmTv, priceTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
