/*
 * Binds the eleven views of dialog_goods_data_layout under a ConstraintLayout root. They are two
 * RecyclerViews, a SeekBar, a close ImageView, the goods_data_bt Button, a LinearLayout and
 * several TextViews. inflate builds the tree and passes it to bind. bind resolves each id and
 * returns the binding only if all eleven are present; otherwise it throws, naming the first
 * missing one.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class DialogGoodsDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button goodsDataBt;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRv;

  /**
   * seekBar is a LinearLayout; the SeekBar widget is weightSb.
   */
  @NonNull
  public final LinearLayout seekBar;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView variety;

  @NonNull
  public final RecyclerView varietyRv;

  @NonNull
  public final TextView weight;

  /**
   * weightSb and weightTv are separate views and the binding does not link them, so keeping the
   * bar and the text in step is left to callers.
   */
  @NonNull
  public final SeekBar weightSb;

  @NonNull
  public final TextView weightTv;

  /**
   * The private constructor only stores the views, so a binding exists only through bind, after
   * every lookup succeeded.
   */
  private DialogGoodsDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull Button goodsDataBt, @NonNull TextView price,
      @NonNull RecyclerView priceRv, @NonNull LinearLayout seekBar, @NonNull TextView textView27,
      @NonNull TextView variety, @NonNull RecyclerView varietyRv, @NonNull TextView weight,
      @NonNull SeekBar weightSb, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.goodsDataBt = goodsDataBt;
    this.price = price;
    this.priceRv = priceRv;
    this.seekBar = seekBar;
    this.textView27 = textView27;
    this.variety = variety;
    this.varietyRv = varietyRv;
    this.weight = weight;
    this.weightSb = weightSb;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so that the return value
    // stays the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_goods_data_layout, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, close_iv first and weight_tv last. The id of the first one that
    // comes back null is left in id and reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.goods_data_bt;
      Button goodsDataBt = rootView.findViewById(id);
      if (goodsDataBt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rv;
      RecyclerView priceRv = rootView.findViewById(id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // seek_bar must be a LinearLayout or a subclass of it in the layout; any other type throws
      // ClassCastException at this assignment.
      LinearLayout seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.variety;
      TextView variety = rootView.findViewById(id);
      if (variety == null) {
        break missingId;
      }

      id = R.id.variety_rv;
      RecyclerView varietyRv = rootView.findViewById(id);
      if (varietyRv == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_sb;
      // weight_sb, by contrast, must be a SeekBar or a subclass of it.
      SeekBar weightSb = rootView.findViewById(id);
      if (weightSb == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // This line is reached only when all eleven views were found, and the root cast to
      // ConstraintLayout happens here.
      return new DialogGoodsDataLayoutBinding((ConstraintLayout) rootView, closeIv, goodsDataBt,
          price, priceRv, seekBar, textView27, variety, varietyRv, weight, weightSb, weightTv);
    }
    // For example, if price and price_rv are both missing, id is left at price, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
