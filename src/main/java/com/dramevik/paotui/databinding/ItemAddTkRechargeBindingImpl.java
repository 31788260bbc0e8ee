/*
 * Implements the recharge-item binding by pushing four model values into four TextViews of
 * item_add_tk_recharge. A 64-bit dirty mask, guarded by the object lock, records what changed:
 * setModel ORs in bit 0x1, invalidateAll overwrites the mask with 0x4, and each of them requests a
 * rebind. executeBindings later takes and clears the mask, reads the model's getters once, and
 * writes all four texts whenever bit 0x1 or 0x4 is set.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddTkRechargeBindingImpl extends ItemAddTkRechargeBinding {

    /**
     * Both are null: the layout has no included layouts and no views bound only by id.
     */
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

    public ItemAddTkRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views, with the root at index 0, into the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddTkRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the inflater left on the view.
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
        // Marks the bindings dirty so the first pass fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 5 or 2 returns false, so the caller knows this binding has no such
        // variable.
        if (5 == variableId) {
            setModel((com.dramevik.paotui.modules.wallet.entity.AddTKRecharge) variable);
        }
        else if (2 == variableId) {
            setDateFormat((com.dramevik.paotui.utils.DateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.wallet.entity.AddTKRecharge Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDateFormat(@Nullable com.dramevik.paotui.utils.DateFormat DateFormat) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mDateFormat = DateFormat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBillMoneyJavaLangObjectNull = null;
        com.dramevik.paotui.modules.wallet.entity.AddTKRecharge model = mModel;
        java.lang.String modelPayType = null;
        java.lang.String modelBillType = null;
        java.lang.String modelBillDate = null;

        // For example, right after construction the mask is 0x4, and 0x4 & 0x5 is nonzero, so this
        // block runs; a null model leaves the type, date and pay strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.payType
                    modelPayType = model.getPayType();
                    // read model.billType
                    modelBillType = model.getBillType();
                    // read model.billDate
                    modelBillDate = model.getBillDate();
                    // read model.billMoney
                    modelBillMoneyJavaLangObjectNull = model.getBillMoney();
                }


                // read model.billMoney + "元"
                modelBillMoneyJavaLangObjectNull = (modelBillMoneyJavaLangObjectNull) + ("元");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBillType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPayType);
            // The money text is the bill money with 元 appended, so "25" shows as "25元", and a null
            // model or null amount shows "null元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBillMoneyJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
