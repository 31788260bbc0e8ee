/*
 * Declares the typed binding for one delivery-state row: it exposes two decoration views to the
 * caller and holds the state model that the subclass renders. All inflate and bind overloads go to
 * ViewDataBinding with R.layout.item_logistics, and the shorter forms add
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
 * Data-binding base for R.layout.item_logistics (one delivery state) with the variable model.
 */
public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lineTag;

  @NonNull
  public final android.view.View lineV;

  @Bindable
  protected com.dramevik.paotui.modules.order.entity.OrderSFState mModel;

  protected ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lineTag,
      android.view.View lineV) {
    // The local field count is handed to the base class, which uses it to size the list of
    // observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTag = lineTag;
    this.lineV = lineV;
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.order.entity.OrderSFState model);

  @Nullable
  public com.dramevik.paotui.modules.order.entity.OrderSFState getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both parent-taking forms share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is still passed to inflateInternal but the row is not
    // added to it.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, component);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_logistics, cast to this
    // type.
    return (ItemLogisticsBinding)bind(component, view, R.layout.item_logistics);
  }
}
