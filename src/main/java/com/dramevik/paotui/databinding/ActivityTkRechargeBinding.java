/*
 * Binds the nine views of activity_tk_recharge under a ConstraintLayout root: several labels,
 * bill_money_tv, button6, view9 and the zfb_num_et input. inflate creates the tree and passes it
 * to bind. bind looks up each id in field order and stops at the first null, so the error names
 * exactly one id. A binding is returned only when all nine views were found.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityTkRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billMoneyTv;

  @NonNull
  public final Button button6;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * view9 is typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View view9;

  @NonNull
  public final EditText zfbNumEt;

  private ActivityTkRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billMoneyTv, @NonNull Button button6, @NonNull TextView textView46,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull View view9, @NonNull EditText zfbNumEt) {
    this.rootView = rootView;
    this.billMoneyTv = billMoneyTv;
    this.button6 = button6;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.view9 = view9;
    this.zfbNumEt = zfbNumEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTkRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is needed because attaching happens below. Passing true would make inflate return
    // the parent instead of the inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_tk_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTkRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id still holds the one that
      // failed. For example, it holds button6 if bill_money_tv exists and button6 does not.
      id = R.id.bill_money_tv;
      TextView billMoneyTv = rootView.findViewById(id);
      if (billMoneyTv == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.zfb_num_et;
      EditText zfbNumEt = rootView.findViewById(id);
      if (zfbNumEt == null) {
        break missingId;
      }

      // The arguments follow the constructor order, and the root cast to ConstraintLayout happens
      // only here, after all lookups passed.
      return new ActivityTkRechargeBinding((ConstraintLayout) rootView, billMoneyTv, button6,
          textView46, textView48, textView49, textView50, textView51, view9, zfbNumEt);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
