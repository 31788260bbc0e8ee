/*
 * Holds the views of the set-password layout under a ConstraintLayout root: a button, two text
 * inputs and three text views. The inflate overloads create the layout and pass its root to bind.
 * bind resolves the six ids in order and throws NullPointerException naming the first one it
 * cannot find. A binding exists only when every lookup succeeded, so its fields can be used
 * without null checks.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText pwdTv;

  @NonNull
  public final EditText pwdTv2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText pwdTv, @NonNull EditText pwdTv2, @NonNull TextView textView10,
      @NonNull TextView textView5, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.button = button;
    this.pwdTv = pwdTv;
    this.pwdTv2 = pwdTv2;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does, so in both cases the returned root is
    // the layout's top view.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error after the block names the missing view, for example
    // pwd_tv2 when button and pwd_tv were found.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pwd_tv;
      EditText pwdTv = rootView.findViewById(id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.pwd_tv2;
      EditText pwdTv2 = rootView.findViewById(id);
      if (pwdTv2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other type throws ClassCastException.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, button, pwdTv, pwdTv2,
          textView10, textView5, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the absent view's resource name, for example
    // "com.dramevik.paotui:id/pwd_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
