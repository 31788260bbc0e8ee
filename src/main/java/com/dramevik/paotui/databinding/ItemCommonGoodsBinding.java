/*
 * Abstract binding for a saved goods row, holding the bindable model field and the static entry
 * points that inflate or attach the item_common_goods layout. The constructor stores no views, so
 * the subclass keeps the views it needs. setModel is left abstract for that subclass, and getModel
 * returns whatever it stored last.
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
 * Data-binding base for R.layout.item_common_goods (one saved goods name) with the variable model.
 */
public abstract class ItemCommonGoodsBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the subclass writes it, not this class.
   */
  @Bindable
  protected com.dramevik.paotui.modules.goods.CommonGoodsEntity mModel;

  protected ItemCommonGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.goods.CommonGoodsEntity model);

  @Nullable
  public com.dramevik.paotui.modules.goods.CommonGoodsEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemCommonGoodsBinding>inflateInternal(inflater, R.layout.item_common_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonGoodsBinding>inflateInternal(inflater, R.layout.item_common_goods, null, false, component);
  }

  public static ItemCommonGoodsBinding bind(@NonNull View view) {
    // Binds an existing item_common_goods view with the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonGoodsBinding)bind(component, view, R.layout.item_common_goods);
  }
}
