/*
 * Declares the typed binding for a question-group row: it exposes the nested RecyclerView and
 * holds the group model that the subclass renders. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_faq_type. The shorter overloads fill
 * in DataBindingUtil.getDefaultComponent(), and the forms without a parent pass null and false.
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
 * Data-binding base for R.layout.item_faq_type (a question group with its nested list) with the
 * variable model.
 */
public abstract class ItemFaqTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView childRecyclerview;

  @Bindable
  protected com.dramevik.paotui.modules.faq.entity.FAQType mModel;

  protected ItemFaqTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView childRecyclerview) {
    // The local field count is passed through so the base class can size its table of watched
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerview = childRecyclerview;
  }

  public abstract void setModel(@Nullable com.dramevik.paotui.modules.faq.entity.FAQType model);

  @Nullable
  public com.dramevik.paotui.modules.faq.entity.FAQType getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflation path ends in the same overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed to inflateInternal together with attachToRoot; when attachToRoot is
    // false the new row is not added to the parent.
    return ViewDataBinding.<ItemFaqTypeBinding>inflateInternal(inflater, R.layout.item_faq_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row is created unattached and its layout params come only
    // from the layout file.
    return ViewDataBinding.<ItemFaqTypeBinding>inflateInternal(inflater, R.layout.item_faq_type, null, false, component);
  }

  public static ItemFaqTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from item_faq_type and
    // narrows it to this type.
    return (ItemFaqTypeBinding)bind(component, view, R.layout.item_faq_type);
  }
}
