/*
 * Gives typed access to the phone and code inputs of activity_tl_hind_phone and to their
 * getCodeBtn and separator views. inflate builds the tree from the layout and calls bind. bind
 * resolves each id under the root and returns a binding only when all five views exist; otherwise
 * it throws. bind can also be used on a tree inflated elsewhere.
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

/**
 * Holds the views of the activity_tl_hind_phone layout: two EditTexts, the getCodeBtn Button,
 * and the line1 and line2 Views.
 */
public final class ActivityTlHindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final Button getCodeBtn;

  /**
   * line1 and line2 are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText phoneTv;

  private ActivityTlHindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeTv, @NonNull Button getCodeBtn, @NonNull View line1,
      @NonNull View line2, @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.getCodeBtn = getCodeBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, the same one the fields were found under.
    return rootView;
  }

  @NonNull
  public static ActivityTlHindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTlHindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step so that
    // inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tl_hind_phone, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTlHindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If several views are absent, only the first one is reported,
    // starting with code_tv.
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

      // The cast requires the root to be a ConstraintLayout, and it is reached only after all five
      // views are found.
      return new ActivityTlHindPhoneBinding((ConstraintLayout) rootView, codeTv, getCodeBtn, line1,
          line2, phoneTv);
    }
    // id holds the failing lookup. For example, it is line1 when code_tv and getCodeBtn exist but
    // line1 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
