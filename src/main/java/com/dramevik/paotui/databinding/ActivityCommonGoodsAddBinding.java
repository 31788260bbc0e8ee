/*
 * Holds typed references for activity_common_goods_add: a ConstraintLayout root with a Button, an
 * EditText and a TextView. inflate builds the tree and passes it to bind. bind returns a binding
 * only when all three ids resolve; otherwise it throws with the missing id's name.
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

public final class ActivityCommonGoodsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText goodsNameTv;

  @NonNull
  public final TextView textView31;

  private ActivityCommonGoodsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3, @NonNull EditText goodsNameTv, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.button3 = button3;
    this.goodsNameTv = goodsNameTv;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached root, which the caller must place, for example
    // as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent shapes the layout params but the view is not added to it.
    // addView does the adding when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_common_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonGoodsAddBinding bind(@NonNull View rootView) {
    int id;
    // Checks button3, goods_name_tv and textView31 in that order. id keeps the first one not found.
    missingId: {
      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      EditText goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCommonGoodsAddBinding((ConstraintLayout) rootView, button3, goodsNameTv,
          textView31);
    }
    // id names the view not found. For example, it names textView31 when button3 and goods_name_tv
    // were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
