/*
 * Holds typed references to the pay-order layout's views, each found once by id from the inflated
 * root. inflate builds the view tree and passes it to bind, which looks up every view in a fixed
 * order. bind builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. Callers then reach views through the public
 * final fields, which never change after construction.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView accountMoneyTv;

  public final TextView addRechargeTv;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextView leftTimeInfoTv;

  public final Button payConfirmBtn;

  public final TextView payMoneyTv;

  public final TextView textView11;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final View view2;

  public final View view3;

  public final RadioButton wfRb;

  public final ConstraintLayout wxCl;

  public final ConstraintLayout yeCl;

  public final ImageView yeIv;

  public final RadioButton yeRb;

  public final ConstraintLayout zfbCl;

  public final RadioButton zfbRb;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * null.
   */
  private ActivityPayOrderBinding(ConstraintLayout rootView, TextView accountMoneyTv,
      TextView addRechargeTv, ImageView imageView2, ImageView imageView3, TextView leftTimeInfoTv,
      Button payConfirmBtn, TextView payMoneyTv, TextView textView11, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, View view2, View view3,
      RadioButton wfRb, ConstraintLayout wxCl, ConstraintLayout yeCl, ImageView yeIv,
      RadioButton yeRb, ConstraintLayout zfbCl, RadioButton zfbRb) {
    this.rootView = rootView;
    this.accountMoneyTv = accountMoneyTv;
    this.addRechargeTv = addRechargeTv;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.leftTimeInfoTv = leftTimeInfoTv;
    this.payConfirmBtn = payConfirmBtn;
    this.payMoneyTv = payMoneyTv;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.view2 = view2;
    this.view3 = view3;
    this.wfRb = wfRb;
    this.wxCl = wxCl;
    this.yeCl = yeCl;
    this.yeIv = yeIv;
    this.yeRb = yeRb;
    this.zfbCl = zfbCl;
    this.zfbRb = zfbRb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  public static ActivityPayOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false here, so a given parent only supplies layout parameters.
    // The view is added afterwards, so bind runs on the same tree either way. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no null check: a null rootView throws NullPointerException at the first findViewById.
   */
  public static ActivityPayOrderBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if account_money_tv is found but add_recharge_tv is not, the error names
    // add_recharge_tv.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. A fully
    // successful pass returns from inside the block instead.
    missingId: {
      id = R.id.account_money_tv;
      TextView accountMoneyTv = (TextView) rootView.findViewById(id);
      if (accountMoneyTv == null) {
        break missingId;
      }

      id = R.id.add_recharge_tv;
      TextView addRechargeTv = (TextView) rootView.findViewById(id);
      if (addRechargeTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.left_time_info_tv;
      TextView leftTimeInfoTv = (TextView) rootView.findViewById(id);
      if (leftTimeInfoTv == null) {
        break missingId;
      }

      id = R.id.pay_confirm_btn;
      Button payConfirmBtn = (Button) rootView.findViewById(id);
      if (payConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      TextView payMoneyTv = (TextView) rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 and view3 are plain Views, so no cast is needed and a view of any type with these
      // ids is accepted.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wf_rb;
      RadioButton wfRb = (RadioButton) rootView.findViewById(id);
      if (wfRb == null) {
        break missingId;
      }

      id = R.id.wx_cl;
      ConstraintLayout wxCl = (ConstraintLayout) rootView.findViewById(id);
      if (wxCl == null) {
        break missingId;
      }

      id = R.id.ye_cl;
      ConstraintLayout yeCl = (ConstraintLayout) rootView.findViewById(id);
      if (yeCl == null) {
        break missingId;
      }

      id = R.id.ye_iv;
      ImageView yeIv = (ImageView) rootView.findViewById(id);
      if (yeIv == null) {
        break missingId;
      }

      id = R.id.ye_rb;
      RadioButton yeRb = (RadioButton) rootView.findViewById(id);
      if (yeRb == null) {
        break missingId;
      }

      id = R.id.zfb_cl;
      ConstraintLayout zfbCl = (ConstraintLayout) rootView.findViewById(id);
      if (zfbCl == null) {
        break missingId;
      }

      id = R.id.zfb_rb;
      RadioButton zfbRb = (RadioButton) rootView.findViewById(id);
      if (zfbRb == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root itself is cast to ConstraintLayout
      // here.
      return new ActivityPayOrderBinding((ConstraintLayout) rootView, accountMoneyTv, addRechargeTv,
          imageView2, imageView3, leftTimeInfoTv, payConfirmBtn, payMoneyTv, textView11, textView14,
          textView15, textView16, textView17, view2, view3, wfRb, wxCl, yeCl, yeIv, yeRb, zfbCl,
          zfbRb);
    }
    // Turns the numeric id back into its resource name so the message is readable. For example, a
    // missing pay_confirm_btn yields a message ending with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
