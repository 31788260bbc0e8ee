/*
 * Binds an order entry to its row: six text views get the order's fields, and the four buttons and
 * one LinearLayout get visibilities computed by the model. setModel and invalidateAll set dirty
 * bits and call requestRebind, and executeBindings reads every value from one model snapshot and
 * then writes all eleven view properties in a single block. The base class keeps the buttons and
 * status text public, and the subclass keeps the other bound views private.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows an order row: kind, state, time, both addresses, price, and the buttons the order's
 * state allows. The button clicks are set by OrderListFragment.
 * Dirty bit 0x1 marks a model change and 0x2 a full invalidation.
 */
public class ItemOrderListBindingImpl extends ItemOrderListBinding {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 root, 1 order kind, 2 status, 3 time, 4 send address, 5 get address, 6
        // price, 7 the LinearLayout whose visibility is bound, 8 cancel, 9 pay, 10 re-create and
        // 11 comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes commentBtn, orderCancelBtn, payBtn, reCreateBtn and statusTv
        // in that order, which maps to slots 11, 8, 9, 10 and 2; a wrong slot fails at the cast or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The public views carry expressions too, so their binding tags are cleared here just like
        // those of the private ones.
        this.commentBtn.setTag(null);
        this.orderCancelBtn.setTag(null);
        this.payBtn.setTag(null);
        this.reCreateBtn.setTag(null);
        this.statusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidation bit, which makes the next pass
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the row has not yet caught up with its model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; other ids return false, and a value that is not an OrderEntity
        // fails at the cast.
        if (com.dramevik.paotui.BR.model == variableId) {
            setModel((com.dramevik.paotui.modules.order.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dramevik.paotui.modules.order.entity.OrderEntity Model) {
        // Stored before the bit is set so the scheduled pass reads this order.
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
            // Snapshot and reset happen under one lock, so a setModel that lands during the pass
            // is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBillTypes = null;
        java.lang.String modelBillStates = null;
        java.lang.String modelOrderTime = null;
        java.lang.String modelSendAddressName = null;
        java.lang.String modelGetAddressName = null;
        java.lang.String modelTotalPayMoney = null;
        java.lang.String totalPayMoneyText = null;
        // These defaults apply when the model is null: the four button ints stay 0, which is
        // View.VISIBLE, while the false flag makes the slot-7 layout GONE.
        boolean modelButtonLayoutVisibility = false;
        int buttonLayoutVisibility = 0;
        int modelCancelVisibility = 0;
        int modelPayVisibility = 0;
        int modelReCreateVisibility = 0;
        int modelCommentVisibility = 0;
        com.dramevik.paotui.modules.order.entity.OrderEntity model = mModel;

        // Either bit in 0x3 recomputes every value, because this layout has only one variable and
        // nothing finer to track.
        if ((dirtyFlags & 0x3L) != 0) {

                // All eleven values come from the same model inside one pass, so the texts and
                // visibilities never mix two orders.
                if (model != null) {
                    // read model.billTypes
                    modelBillTypes = model.getBillTypes();
                    // read model.billStates
                    modelBillStates = model.getBillStates();
                    // read model.orderTime
                    modelOrderTime = model.getOrderTime();
                    // read model.sendAddressName
                    modelSendAddressName = model.getSendAddressName();
                    // read model.getAddressName
                    modelGetAddressName = model.getGetAddressName();
                    // read model.totalPayMoney
                    modelTotalPayMoney = model.getTotalPayMoney();
                    // read model.buttonLayoutVisibility()
                    modelButtonLayoutVisibility = model.buttonLayoutVisibility();
                    // read model.cancelVisibility()
                    modelCancelVisibility = model.cancelVisibility();
                    // read model.payVisibility()
                    modelPayVisibility = model.payVisibility();
                    // read model.reCreateVisibility()
                    modelReCreateVisibility = model.reCreateVisibility();
                    // read model.commentVisibility()
                    modelCommentVisibility = model.commentVisibility();
                }
                // read model.totalPayMoney + "元"
                totalPayMoneyText = (modelTotalPayMoney) + ("\u5143");
                // read model.buttonLayoutVisibility() ? View.VISIBLE : View.GONE
                buttonLayoutVisibility = ((modelButtonLayoutVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's visibility methods return an int that goes straight to setVisibility, so
            // it has to be one of View.VISIBLE, View.INVISIBLE or View.GONE.
            this.commentBtn.setVisibility(modelCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBillTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSendAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalPayMoneyText);
            // Only the slot-7 layout takes its visibility from the boolean; the buttons get theirs
            // from their own methods.
            this.mboundView7.setVisibility(buttonLayoutVisibility);
            this.orderCancelBtn.setVisibility(modelCancelVisibility);
            this.payBtn.setVisibility(modelPayVisibility);
            this.reCreateBtn.setVisibility(modelReCreateVisibility);
            // The status text is written in the same block as the buttons, so both always come
            // from the same order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, modelBillStates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
