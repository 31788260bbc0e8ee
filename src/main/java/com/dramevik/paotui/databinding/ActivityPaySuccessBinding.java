/*
 * Declares the view fields and the bindable order for the pay-success screen, and leaves setOrder
 * to a subclass that applies the order to the views. Every inflate and bind factory loads or
 * attaches layout activity_pay_success through the ViewDataBinding base. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated ones.
 * Callers set an order after creating the binding, and getOrder returns whatever was last stored
 * in mOrder, or null before any set.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.order.entity.OrderEntity;

/**
 * Each view field is final and assigned once in the constructor, so a binding's views never change
 * after it is created.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Holds the order that setOrder stores, and is marked bindable so a change can be announced to
   * observers of this binding.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * The base receives the component, the root view and the count of observed local fields, while
   * the views arrive already found by the subclass.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, ImageView imageView6, TextView textView12, TextView textView13,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.imageView6 = imageView6;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  /**
   * Implementations store the order and schedule a rebind, and null is accepted.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the binding tied to it, and
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base to build a binding of layout activity_pay_success over an already inflated
    // view, then casts the result to this type.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
