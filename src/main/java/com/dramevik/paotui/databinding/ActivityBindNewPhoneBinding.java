/*
 * Wraps the activity_bind_new_phone layout in a binding that holds its ConstraintLayout root, two
 * EditText fields, a Button and a plain View, each found by id. inflate builds the tree and passes
 * it to bind. bind throws an exception naming the first absent id instead of returning a partial
 * binding.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText phoneTv;

  private ActivityBindNewPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeTv,
      @NonNull Button getCodeBtn, @NonNull View line2, @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.getCodeBtn = getCodeBtn;
    this.line2 = line2;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding bind(@NonNull View rootView) {
    // id holds the id last tried, so when a lookup returns null and the block is left, it names
    // the missing view. For instance, a layout that has code_tv but lacks getCodeBtn reports
    // getCodeBtn.
    int id;
    missingId: {
      id = R.id.code_tv;
      EditText codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      Button getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityBindNewPhoneBinding((ConstraintLayout) rootView, codeTv, getCodeBtn, line2,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
