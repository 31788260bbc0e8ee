/*
 * Gives typed access to the six views of the register layout: two text inputs, two buttons and two
 * plain views. inflate creates the layout and passes its root to bind, which looks up each view by
 * id in a fixed order. bind stops at the first absent view and reports it by resource name. A
 * successful bind yields a binding whose fields are all non-null and fixed, and the root must be a
 * ConstraintLayout.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final Button registerBtn;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeTv,
      @NonNull Button getCodeBtn, @NonNull View line1, @NonNull View line2,
      @NonNull EditText phoneTv, @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.getCodeBtn = getCodeBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneTv = phoneTv;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the id of the missing view; if
    // code_tv is found but getCodeBtn is not, id is getCodeBtn's.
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

      id = R.id.line1;
      // line1 and line2 are typed as plain View, so any view class in the layout satisfies them.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, codeTv, getCodeBtn, line1,
          line2, phoneTv, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name of the absent view, for example
    // "com.dramevik.paotui:id/code_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
