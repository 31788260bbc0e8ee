/*
 * Abstract binding for the order detail screen that holds the layout's six identified views and
 * two bindable variables, order and context. Callers get an instance through inflate or bind,
 * which resolve the layout through ViewDataBinding and return the concrete subclass. Data then
 * comes in through setOrder and setContext, which the subclass implements. The getters only return
 * the last values stored in the protected fields, so they read null until a setter has run.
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
 * Data-binding base for R.layout.activity_order_detail with the variables order and context.
 * ActivityOrderDetailBindingImpl writes the order into the views.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.FrameLayout contentFl;

  @NonNull
  public final android.widget.LinearLayout keepLl;

  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final android.widget.LinearLayout orderStatusLl;

  @NonNull
  public final com.peltenor.baseutil.view.MyScrollView scrollView;

  /**
   * Last order passed to setOrder; it is protected so the subclass can store it before it rebinds
   * the views.
   */
  @Bindable
  protected com.dramevik.paotui.modules.order.entity.OrderEntity mOrder;

  @Bindable
  protected com.dramevik.paotui.modules.order.OrderDetailActivity mContext;

  /**
   * Receives views already found in the inflated layout and keeps them in final fields, so callers
   * reach them directly without lookups.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLl,
      android.widget.FrameLayout contentFl,
      android.widget.LinearLayout keepLl,
      com.amap.api.maps.MapView mapView,
      android.widget.LinearLayout orderStatusLl,
      com.peltenor.baseutil.view.MyScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.contentFl = contentFl;
    this.keepLl = keepLl;
    this.mapView = mapView;
    this.orderStatusLl = orderStatusLl;
    this.scrollView = scrollView;
  }

  public abstract void setOrder(@Nullable com.dramevik.paotui.modules.order.entity.OrderEntity order);

  @Nullable
  public com.dramevik.paotui.modules.order.entity.OrderEntity getOrder() {
    return mOrder;
  }

  public abstract void setContext(@Nullable com.dramevik.paotui.modules.order.OrderDetailActivity context);

  @Nullable
  public com.dramevik.paotui.modules.order.OrderDetailActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the actual inflating happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the returned root is
    // detached.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_order_detail and maps its views instead of
    // inflating new ones.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
