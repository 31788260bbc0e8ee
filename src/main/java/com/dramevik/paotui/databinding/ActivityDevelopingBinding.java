/*
 * Gives typed access to the two views of the developing layout, whose root is a ConstraintLayout.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind finds each view by id and throws on the first one that is
 * absent.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityDevelopingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView29;

  private ActivityDevelopingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching. With attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_developing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityDevelopingBinding((ConstraintLayout) rootView, imageView5, textView29);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
