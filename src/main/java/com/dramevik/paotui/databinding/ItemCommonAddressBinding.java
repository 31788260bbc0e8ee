/*
 * Declares the data-binding base for the item_common_address layout: one bindable
 * CommonAddressEntity model plus three TextViews exposed as public fields. Subclasses receive the
 * TextViews through the constructor and supply setModel. The static inflate and bind methods build
 * the binding through ViewDataBinding, using the default binding component unless a component is
 * passed.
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
import com.dramevik.paotui.modules.address.entity.CommonAddressEntity;

/**
 * Abstract, so inflate and bind return a concrete subclass rather than this type itself.
 */
public abstract class ItemCommonAddressBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CommonAddressEntity mModel;

    // viewDatabinding variables
    public final android.widget.TextView textView42;
    public final android.widget.TextView textView44;
    public final android.widget.TextView textView45;

    // constructor
    protected ItemCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView42, android.widget.TextView textView44, android.widget.TextView textView45) {
        // The superclass is set up first; the three views are then stored unchanged and, being
        // final, never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView42 = textView42;
        this.textView44 = textView44;
        this.textView45 = textView45;
    }

    // variable getters/setters
    public abstract void setModel(@Nullable com.dramevik.paotui.modules.address.entity.CommonAddressEntity Model);
    @Nullable
    public CommonAddressEntity getModel() {
        return mModel;
    }

    // inflate
    @NonNull
    public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root supplies layout params, and
        // attachToRoot decides whether the result is added to it.
        return ViewDataBinding.<ItemCommonAddressBinding>inflateInternal(inflater, R.layout.item_common_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates a detached tree with no parent, for callers that attach it later.
        return ViewDataBinding.<ItemCommonAddressBinding>inflateInternal(inflater, R.layout.item_common_address, null, false, component);
    }

    // bind
    public static ItemCommonAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an item_common_address tree.
        return (ItemCommonAddressBinding)bind(component, view, R.layout.item_common_address);
    }

}
