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
 * Data-binding base for R.layout.item_tran_log (one wallet transaction) with the variable model.
 */
public abstract class ItemTranLogBinding extends ViewDataBinding {
  @Bindable
  protected com.dramevik.paotui.modules.wallet.entity.TranLog mModel;

  protected ItemTranLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.wallet.entity.TranLog model);

  @Nullable
  public com.dramevik.paotui.modules.wallet.entity.TranLog getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTranLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTranLogBinding>inflateInternal(inflater, R.layout.item_tran_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTranLogBinding>inflateInternal(inflater, R.layout.item_tran_log, null, false, component);
  }

  public static ItemTranLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTranLogBinding)bind(component, view, R.layout.item_tran_log);
  }
}
