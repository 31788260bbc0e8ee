/*
 * Turns a coupon entry into five texts: the discount with a fixed suffix, the cap with a fixed
 * prefix and suffix, the sales type, a validity range and the state. Values come from formatting
 * methods and getters on the entry. executeBindings builds the three composite strings by
 * concatenation. setModel and invalidateAll only record dirty bits under the lock and request a
 * rebind, and executeBindings consumes the bits and rewrites every view in one pass.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a coupon: discount, cap, kind, validity and state.
 * Dirty bit 0x1 marks a model change and 0x2 a full invalidation.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root LinearLayout at index 0 and the five TextViews at indices
        // 1 to 5, matching mboundView1 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first pass,
        // which fills all five texts.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combining bits, which is enough because both bits fall
                // under the same 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dramevik.paotui.BR.model == variableId) {
            setModel((com.dramevik.paotui.modules.coupon.CouponEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.coupon.CouponEntity Model) {
        // Stores the entry before flagging it so the pass that follows reads this one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dramevik.paotui.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entry is observed, so edits to a coupon already shown appear only
        // after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock that took the snapshot means a setModel during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelSalesFormat = null;
        java.lang.String modelMAXMoneyFormat = null;
        java.lang.String modelSalesType = null;
        java.lang.String modelBeginDateFormat = null;
        java.lang.String modelEndDateFormat = null;
        java.lang.String modelStates = null;
        java.lang.String salesText = null;
        java.lang.String maxMoneyText = null;
        java.lang.String dateText = null;
        com.dramevik.paotui.modules.coupon.CouponEntity model = mModel;

        // Either bit triggers all five texts. There is no per-field bit, so one change rewrites
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon skips all six reads, so the plain texts stay null and the
                // composite ones are still concatenated from those null values.
                if (model != null) {
                    // read model.salesFormat()
                    modelSalesFormat = model.salesFormat();
                    // read model.mAXMoneyFormat()
                    modelMAXMoneyFormat = model.mAXMoneyFormat();
                    // read model.salesType
                    modelSalesType = model.getSalesType();
                    // read model.beginDateFormat()
                    modelBeginDateFormat = model.beginDateFormat();
                    // read model.endDateFormat()
                    modelEndDateFormat = model.endDateFormat();
                    // read model.states
                    modelStates = model.getStates();
                }
                // read model.salesFormat() + "折"
                salesText = (modelSalesFormat) + ("\u6298");
                // read "最高减" + model.mAXMoneyFormat() + "元"
                maxMoneyText = (("\u6700\u9ad8\u51cf") + (modelMAXMoneyFormat)) + ("\u5143");
                // read model.beginDateFormat() + " 至 " + model.endDateFormat()
                dateText = ((modelBeginDateFormat) + (" \u81f3 ")) + (modelEndDateFormat);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the discount, 2 the cap, 3 the sales type, 4 the date range and 5
            // the state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, salesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maxMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSalesType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelStates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
