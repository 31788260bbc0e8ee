/*
 * Abstract binding for one coupon row, exposing the bindable model and the static inflate and bind
 * entry points for item_coupon. It declares no view fields, so the subclass holds its views itself
 * and implements setModel. getModel returns the value that subclass last stored.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;

/**
 * Data-binding base for R.layout.item_coupon (one coupon) with the variable model.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Stays null until setModel is called on the subclass.
   */
  @Bindable
  protected com.dramevik.paotui.modules.coupon.CouponEntity mModel;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.coupon.CouponEntity model);

  @Nullable
  public com.dramevik.paotui.modules.coupon.CouponEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, each naming
    // R.layout.item_coupon so the returned binding matches that layout.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached row whose parent layout params are
    // ignored.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated item_coupon view instead of creating new views.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
