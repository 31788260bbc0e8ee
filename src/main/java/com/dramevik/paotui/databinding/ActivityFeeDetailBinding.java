/*
 * Binds the fee-detail layout, which holds one referenced view, a map view, and one bindable order
 * value. The overloads that take no component use DataBindingUtil's default component. Every
 * inflate and bind overload resolves R.layout.activity_fee_detail through ViewDataBinding, and the
 * constructor only stores the map view.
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

import com.amap.api.maps.MapView;
import com.dramevik.paotui.R;
import com.dramevik.paotui.modules.order.entity.OrderEntity;

public abstract class ActivityFeeDetailBinding extends ViewDataBinding {
  /**
   * The order value bound to the layout. It is written only through the abstract setFeeDetail,
   * which a subclass implements, and read back by getFeeDetail, which returns null if it was never
   * set.
   */
  @Bindable
  protected OrderEntity mFeeDetail;

  @NonNull
  public final MapView mapView;

  protected ActivityFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  /**
   * Accepts null; how the views react to a new value is left to the implementing subclass.
   */
  public abstract void setFeeDetail(@Nullable OrderEntity feeDetail);

  @Nullable
  public OrderEntity getFeeDetail() {
    return mFeeDetail;
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, R.layout.activity_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated tree detached, so the caller must place
    // binding.getRoot(), for instance as the activity's content view.
    return ViewDataBinding.<ActivityFeeDetailBinding>inflateInternal(inflater, R.layout.activity_fee_detail, null, false, component);
  }

  public static ActivityFeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeeDetailBinding)bind(component, view, R.layout.activity_fee_detail);
  }
}
