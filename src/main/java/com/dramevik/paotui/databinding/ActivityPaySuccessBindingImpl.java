/*
 * Completes the pay-success binding by mapping the inflated layout's views into a twelve-slot
 * array, keeping an order, and copying five of the order's string fields into text views when a
 * rebind runs. setOrder and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and, if either bit is set,
 * reads the order and writes the texts. Bit 0x1 comes from setOrder and bit 0x2 from
 * invalidateAll, and both lead to the same full update of the five texts.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.paotui.R;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 6 to 11 of the bindings array, while slots 0 to 5 hold
        // the root and the five text views that receive order data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.textView35, 8);
        sViewsWithIds.put(R.id.textView36, 9);
        sViewsWithIds.put(R.id.textView37, 10);
        sViewsWithIds.put(R.id.button4, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 12 slots, covering the views in
        // sViewsWithIds plus the root and the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has no cases, and each cast
        // assumes its slot holds that view type, so slot 11 must be a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the five text views that receive order data, which
        // are the views taken from slots 0 to 5.
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        this.textView34.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the texts even when no order has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x2 alone is enough when
                // executeBindings treats any bit in 0x3 the same way.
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
        // 6 is the same id that setOrder passes to notifyPropertyChanged, and any other id leaves
        // the binding unchanged and returns false.
        if (6 == variableId) {
            // The cast throws ClassCastException if variable is not an OrderEntity, while null
            // passes through.
            setOrder((com.dramevik.paotui.modules.order.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.dramevik.paotui.modules.order.entity.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Sets the bit under the lock so it cannot be lost to executeBindings clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change before scheduling the rebind, so the views update later, not inside
        // this call.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setOrder arriving during the
            // view updates sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTotalPayMoney = null;
        java.lang.String orderOrderTime = null;
        java.lang.String orderPayType = null;
        java.lang.String orderBillCode = null;
        // Reads mOrder once so all five texts come from the same order even if it is replaced
        // meanwhile.
        com.dramevik.paotui.modules.order.entity.OrderEntity order = mOrder;
        java.lang.String orderBillTypes = null;

        // 0x3 covers both the order bit and the invalidate bit, so after setOrder the flags are
        // 0x1, 0x1 & 0x3 is 1, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, every string read here stays null and the four plain texts
                // are set to null.
                if (order != null) {
                    // read order.totalPayMoney
                    orderTotalPayMoney = order.getTotalPayMoney();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.payType
                    orderPayType = order.getPayType();
                    // read order.billCode
                    orderBillCode = order.getBillCode();
                    // read order.billTypes
                    orderBillTypes = order.getBillTypes();
                }


                // read ("¥") + (order.totalPayMoney)
                orderTotalPayMoney = ("¥") + (orderTotalPayMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, orderTotalPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, orderBillCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, orderBillTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, orderPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, orderOrderTime);
        }
    }
    /**
     * Starts with every bit set so the object counts as having pending bindings until the
     * constructor's invalidateAll replaces the flags with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
