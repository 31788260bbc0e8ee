/*
 * Wraps the order list layout, whose root view is itself the FrameLayout exposed as container, so
 * both fields hold the same view.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityOrderListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivityOrderListBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view here. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other root type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityOrderListBinding((FrameLayout) rootView, container);
  }
}
