/*
 * Declares the typed binding for one order row: it exposes the four action buttons and the status
 * text, and holds the order model that the subclass renders. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.item_order_list, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() and, where no parent is given, null and false.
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
 * Data-binding base for R.layout.item_order_list (one order row) with the variable model.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button commentBtn;

  @NonNull
  public final android.widget.Button orderCancelBtn;

  @NonNull
  public final android.widget.Button payBtn;

  @NonNull
  public final android.widget.Button reCreateBtn;

  @NonNull
  public final android.widget.TextView statusTv;

  @Bindable
  protected com.dramevik.paotui.modules.order.entity.OrderEntity mModel;

  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button commentBtn,
      android.widget.Button orderCancelBtn,
      android.widget.Button payBtn,
      android.widget.Button reCreateBtn,
      android.widget.TextView statusTv) {
    // The view fields are assigned after the super call, so the base class never sees them while
    // it is being built.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.orderCancelBtn = orderCancelBtn;
    this.payBtn = payBtn;
    this.reCreateBtn = reCreateBtn;
    this.statusTv = statusTv;
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.order.entity.OrderEntity model);

  @Nullable
  public com.dramevik.paotui.modules.order.entity.OrderEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the parent-taking overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is still passed to inflateInternal but the row is not
    // added to it.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_order_list, cast to this
    // type.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
