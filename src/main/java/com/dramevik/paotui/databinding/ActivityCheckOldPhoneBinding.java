/*
 * Wraps the activity_check_old_phone layout in typed references to its ConstraintLayout root and
 * four child views, so calling code reads fields instead of searching the tree. Either inflate
 * overload builds the tree and hands it to bind. bind returns the binding only when all four ids
 * resolve; otherwise it throws a NullPointerException naming the first one absent.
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

/**
 * Shares code_tv, getCodeBtn and line2 with ActivityBindNewPhoneBinding, but holds a read-only
 * textView32 where that class holds phone_tv. Ids resolve against activity_check_old_phone.
 */
public final class ActivityCheckOldPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView32;

  private ActivityCheckOldPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeTv, @NonNull Button getCodeBtn, @NonNull View line2,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.getCodeBtn = getCodeBtn;
    this.line2 = line2;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the parent is used only to build layout params. addView runs
    // afterwards when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOldPhoneBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress. A failed lookup leaves the block with id
    // unchanged, so a layout that holds code_tv and getCodeBtn but lacks line2 reports line2.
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

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      return new ActivityCheckOldPhoneBinding((ConstraintLayout) rootView, codeTv, getCodeBtn,
          line2, textView32);
    }
    // getResourceName turns the integer id into its full resource name, and concat appends that
    // name to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
