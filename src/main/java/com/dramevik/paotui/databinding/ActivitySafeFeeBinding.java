/*
 * Binds the five views of the safe-fee layout under a LinearLayout root: a check box, an input
 * field and three text views. The inflate overloads build the layout and hand its root to bind.
 * bind finds each view by id in declaration order, and at the first one missing it leaves the
 * labelled block and throws with that view's resource name. A binding is only constructed once all
 * five lookups succeed.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivitySafeFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final EditText safeFeeEt;

  @NonNull
  public final TextView safeFeeInfoTv;

  @NonNull
  public final TextView safeFeeTv;

  @NonNull
  public final TextView supportValueAgreementTv;

  private ActivitySafeFeeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull EditText safeFeeEt, @NonNull TextView safeFeeInfoTv, @NonNull TextView safeFeeTv,
      @NonNull TextView supportValueAgreementTv) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.safeFeeEt = safeFeeEt;
    this.safeFeeInfoTv = safeFeeInfoTv;
    this.safeFeeTv = safeFeeTv;
    this.supportValueAgreementTv = supportValueAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_safe_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeFeeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and the throw after the block relies on it to name
    // the missing view.
    int id;
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.safe_fee_et;
      EditText safeFeeEt = rootView.findViewById(id);
      if (safeFeeEt == null) {
        break missingId;
      }

      id = R.id.safe_fee_info_tv;
      TextView safeFeeInfoTv = rootView.findViewById(id);
      if (safeFeeInfoTv == null) {
        break missingId;
      }

      id = R.id.safe_fee_tv;
      TextView safeFeeTv = rootView.findViewById(id);
      if (safeFeeTv == null) {
        break missingId;
      }

      id = R.id.support_value_agreement_tv;
      TextView supportValueAgreementTv = rootView.findViewById(id);
      if (supportValueAgreementTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a different root type throws ClassCastException.
      return new ActivitySafeFeeBinding((LinearLayout) rootView, agreeCb, safeFeeEt, safeFeeInfoTv,
          safeFeeTv, supportValueAgreementTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view, for example "com.dramevik.paotui:id/agree_cb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
