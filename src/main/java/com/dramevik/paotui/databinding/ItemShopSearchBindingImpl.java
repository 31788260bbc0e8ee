/*
 * Binds a shop entry to its row by writing its name, distance, address and phone into four text
 * views. setModel or invalidateAll sets a dirty bit and calls requestRebind, and executeBindings
 * takes and clears the bits under the lock, then writes all four texts together. The constructor's
 * invalidateAll starts a first pass, so the row is filled, or left blank, even before a model is
 * set.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a shop: name, distance, address and phone.
 * Dirty bit 0x1 marks a model change and 0x2 a full invalidation.
 */
public class ItemShopSearchBindingImpl extends ItemShopSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so none has to be found by id and this table
        // stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root LinearLayout and 1 to 4 are the name, distance, address and phone
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings relied on, as for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the flags to the full-invalidation bit so the next pass rewrites all
                // four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones start value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted and other ids return false; a value of another type fails at
        // the ShopEntity cast.
        if (com.dramevik.paotui.BR.model == variableId) {
            setModel((com.dramevik.paotui.modules.shopSearch.ShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.shopSearch.ShopEntity Model) {
        // The field is written before the bit so the scheduled pass reads this shop.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dramevik.paotui.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelDistance = null;
        java.lang.String modelAddress = null;
        java.lang.String modelTel = null;
        com.dramevik.paotui.modules.shopSearch.ShopEntity model = mModel;

        // Flags 0x1, 0x2 or 0x3 all rebind every field; with flags of zero the views are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null shop leaves all four strings null, which clears every text in the row.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.tel
                    modelTel = model.getTel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written in one block, so the row never shows two different shops
            // at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
