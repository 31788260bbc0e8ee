/*
 * A concrete data binding that keeps the recharge layout in step with an AddRechargeViewModel.
 * Five LiveData values drive the amount text, the read checkbox, the pay button's enabled state,
 * the five amount buttons and the two pay-type radio buttons. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Two inverse
 * listeners write user edits back into the view model, and three click callbacks routed through
 * _internalCallbackOnClick call into it.
 */
package com.dramevik.paotui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.BR;

public class ActivityAddRechargeBindingImpl extends ActivityAddRechargeBinding implements com.dramevik.paotui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private InverseBindingListener inputMoneyetandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the amount text changes and copies the text into vm.inputMoney. With no vm, or
        // with a null LiveData, the edit is dropped and the view model is not touched.
        @Override
        public void onChange() {
            // Inverse of vm.inputMoney
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputMoneyEt);
            // vm.inputMoney
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputMoney = null;
            // vm
            com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmInputMoney = vm.getInputMoney();
                if (vmInputMoney != null) {
                    vmInputMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for the checkbox: its checked state is written to the LiveData
     * returned by vm.isRead(), and nothing happens when either is null.
     */
    private InverseBindingListener mReadandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.read
            boolean callbackArg_0 = mReadCb.isChecked();
            // vm
            com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel vm = mVm;
            // vm.read
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRead = null;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmRead = vm.isRead();
                if (vmRead != null) {
                    vmRead.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0x1-0x10: vm live data fields, 0x20: vm, 0x40: context, 0x80: listeners
    private long mDirtyFlags = -1L;

    /**
     * These views have no public field; the private constructor sets their indexes in the mapped
     * bindings array.
     */
    private final android.widget.LinearLayout mRootLl;
    private final android.widget.CheckBox mReadCb;
    private final android.widget.Button mPayBtn;
    private final android.widget.LinearLayout mAlipayLl;
    private final android.widget.LinearLayout mWechatLl;
    /**
     * Each click callback carries a source id (1, 2 or 3) that _internalCallbackOnClick switches
     * on.
     */
    private final android.view.View.OnClickListener mAlipayCallback;

    private final android.view.View.OnClickListener mWechatCallback;

    private final android.view.View.OnClickListener mPayCallback;

    public ActivityAddRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 13 views of the layout into an array indexed by binding
        // position. sIncludes and sViewsWithIds are null, so there are no included layouts and no
        // id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count, one slot for each LiveData tracked in
        // onFieldChange (ids 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            );
        this.inputMoneyEt.setTag(null);
        this.mRootLl = (android.widget.LinearLayout) bindings[0];
        this.mRootLl.setTag(null);
        this.mReadCb = (android.widget.CheckBox) bindings[11];
        this.mReadCb.setTag(null);
        this.mPayBtn = (android.widget.Button) bindings[12];
        this.mPayBtn.setTag(null);
        this.mAlipayLl = (android.widget.LinearLayout) bindings[7];
        this.mAlipayLl.setTag(null);
        this.mWechatLl = (android.widget.LinearLayout) bindings[9];
        this.mWechatLl.setTag(null);
        this.moneyBtn0.setTag(null);
        this.moneyBtn1.setTag(null);
        this.moneyBtn2.setTag(null);
        this.moneyBtn3.setTag(null);
        this.moneyBtn4.setTag(null);
        this.wxRb.setTag(null);
        this.zfbRb.setTag(null);
        setRootTag(root);
        // listeners
        mAlipayCallback = new com.dramevik.paotui.generated.callback.OnClickListener(this, 1);
        mWechatCallback = new com.dramevik.paotui.generated.callback.OnClickListener(this, 2);
        mPayCallback = new com.dramevik.paotui.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so that the first executeBindings sets every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set here, but every block in executeBindings tests a mask that
                // contains 0x80, so all of them run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 routes to setVm and id 1 to setContext. An unknown id returns false and
        // changes nothing.
        if (9 == variableId) {
            setVm((com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel) variable);
        }
        else if (1 == variableId) {
            setContext((com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0xa1, 0xa2, 0xa4, 0xa8 and 0xb0). A new vm
            // therefore re-reads all five LiveData values and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setContext(@Nullable com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x40 appears in no mask in executeBindings, so a new context updates no view; the
            // context is read only when the pay button is clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 is isPaying, 1 read, 2 moneyIndex, 3 payType and 4 inputMoney. Returning true marks
        // the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMoneyIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmPayType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmInputMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPaying, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id sets bit 0x1 and any other id is
        // ignored. The four handlers below follow the same rule for bits 0x2 to 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoneyIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMoneyIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayType(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during the
        // update sets fresh bits, which are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel vm = mVm;
        com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity context = mContext;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPaying = null;
        boolean vmIsPayingNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRead = null;
        boolean vmIsReadValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMoneyIndex = null;
        int vmMoneyIndexValue = 0;
        boolean vmMoneyIndexIs0 = false;
        boolean vmMoneyIndexIs1 = false;
        boolean vmMoneyIndexIs2 = false;
        boolean vmMoneyIndexIs3 = false;
        boolean vmMoneyIndexIs4 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPayType = null;
        java.lang.String vmPayTypeValue = null;
        boolean vmPayTypeIsAlipay = false;
        boolean vmPayTypeIsWechat = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputMoney = null;
        java.lang.String vmInputMoneyGetValue = null;

        // 0xbf covers every bit except 0x40, so a change to the context alone skips all view-model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {
                // For example, a change to vm.isPaying alone sets 0x1, which 0xa1 catches. Only
                // this read block runs, and further down only the pay button's enabled state is
                // updated.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read vm.isPaying
                        vmIsPaying = vm != null ? vm.isPaying() : null;
                        // Registration moves the observer onto the current LiveData, or drops it
                        // when that LiveData is null. Later changes to it then reach onFieldChange
                        // with slot 0.
                        updateLiveDataRegistration(0, vmIsPaying);
                        // read !vm.isPaying.getValue()
                        vmIsPayingNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsPaying != null ? vmIsPaying.getValue() : null);
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        // read vm.read
                        vmIsRead = vm != null ? vm.isRead() : null;
                        updateLiveDataRegistration(1, vmIsRead);
                        // read vm.read.getValue()
                        vmIsReadValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRead != null ? vmIsRead.getValue() : null);
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        // read vm.moneyIndex
                        vmMoneyIndex = vm != null ? vm.getMoneyIndex() : null;
                        updateLiveDataRegistration(2, vmMoneyIndex);
                        // read vm.moneyIndex.getValue()
                        vmMoneyIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMoneyIndex != null ? vmMoneyIndex.getValue() : null);

                        // safeUnbox turns a missing vm, LiveData or value into 0, so with no index
                        // set the first amount button ends up checked. An index outside 0 to 4
                        // leaves all five buttons unchecked.
                        vmMoneyIndexIs1 = (vmMoneyIndexValue) == (1);
                        vmMoneyIndexIs3 = (vmMoneyIndexValue) == (3);
                        vmMoneyIndexIs4 = (vmMoneyIndexValue) == (4);
                        vmMoneyIndexIs0 = (vmMoneyIndexValue) == (0);
                        vmMoneyIndexIs2 = (vmMoneyIndexValue) == (2);
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        // read vm.payType
                        vmPayType = vm != null ? vm.getPayType() : null;
                        updateLiveDataRegistration(3, vmPayType);
                        // read vm.payType.getValue()
                        vmPayTypeValue = vmPayType != null ? vmPayType.getValue() : null;

                        // A radio button is checked only when payType equals one of the two
                        // literals that click sources 1 and 2 pass; a null or any other value
                        // unchecks both.
                        vmPayTypeIsAlipay = "支付宝".equals(vmPayTypeValue);
                        vmPayTypeIsWechat = "微信".equals(vmPayTypeValue);
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        // read vm.inputMoney
                        vmInputMoney = vm != null ? vm.getInputMoney() : null;
                        updateLiveDataRegistration(4, vmInputMoney);
                        // read vm.inputMoney.getValue()
                        vmInputMoneyGetValue = vmInputMoney != null ? vmInputMoney.getValue() : null;
                }
        }

        // The amount text is written only when inputMoney or vm has changed, or on a full rebind.
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputMoneyEt, vmInputMoneyGetValue);
        }
        // Listeners are attached only on a full rebind (0x80), which the constructor requests, and
        // they stay in place across later passes.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMoneyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMoneyetandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mReadCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, mReadandroidCheckedAttrChanged);
            this.mPayBtn.setOnClickListener(mPayCallback);
            this.mAlipayLl.setOnClickListener(mAlipayCallback);
            this.mWechatLl.setOnClickListener(mWechatCallback);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mReadCb, vmIsReadValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The button is disabled while isPaying holds true. A null value unboxes to false,
            // which leaves the button enabled.
            this.mPayBtn.setEnabled(vmIsPayingNot);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.moneyBtn0.setChecked(vmMoneyIndexIs0);
            this.moneyBtn1.setChecked(vmMoneyIndexIs1);
            this.moneyBtn2.setChecked(vmMoneyIndexIs2);
            this.moneyBtn3.setChecked(vmMoneyIndexIs3);
            this.moneyBtn4.setChecked(vmMoneyIndexIs4);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wxRb, vmPayTypeIsWechat);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.zfbRb, vmPayTypeIsAlipay);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeViewModel vm = mVm;
        // context
        com.dramevik.paotui.modules.wallet.addRecharge.AddRechargeActivity context = mContext;

        // vm and context are read when the click happens rather than at bind time; with no vm,
        // every click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 1 comes from mAlipayLl and sets this pay type; source 2 below comes
                    // from mWechatLl and sets the other one.
                    vm.payTypeChange("支付宝");
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.payTypeChange("微信");
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The pay click hands over the current context, which is null if setContext
                    // was never called.
                    vm.onPayClick(context);
                }
                break;
            }
        }
    }

}
