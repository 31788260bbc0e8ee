/*
 * Declares the data-binding contract for the item_add_tk_recharge layout: two bindable variables,
 * an AddTKRecharge model and a DateFormat, with abstract setters that ItemAddTkRechargeBindingImpl
 * fills in. The static inflate and bind methods go through ViewDataBinding, using the default
 * binding component unless one is passed, and return the concrete binding created for this layout.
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
import com.dramevik.paotui.modules.wallet.entity.AddTKRecharge;
import com.dramevik.paotui.utils.DateFormat;

public abstract class ItemAddTkRechargeBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setModel and read back both by getModel and by the binding
   * pass.
   */
  @Bindable
  protected AddTKRecharge mModel;

  @Bindable
  protected DateFormat mDateFormat;

  protected ItemAddTkRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AddTKRecharge model);

  @Nullable
  public AddTKRecharge getModel() {
    return mModel;
  }

  public abstract void setDateFormat(@Nullable DateFormat dateFormat);

  @Nullable
  public DateFormat getDateFormat() {
    return mDateFormat;
  }

  @NonNull
  public static ItemAddTkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to ViewDataBinding with this layout's id.
    return ViewDataBinding.<ItemAddTkRechargeBinding>inflateInternal(inflater, R.layout.item_add_tk_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTkRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the root view itself.
    return ViewDataBinding.<ItemAddTkRechargeBinding>inflateInternal(inflater, R.layout.item_add_tk_recharge, null, false, component);
  }

  public static ItemAddTkRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTkRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_add_tk_recharge tree.
    return (ItemAddTkRechargeBinding)bind(component, view, R.layout.item_add_tk_recharge);
  }
}
