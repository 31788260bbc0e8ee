/*
 * Binds the create-order screen's views to a CreateOrderViewModel and a CreateOrderActivity so the
 * screen shows addresses, expected time, goods, coupon, insured value, tip, special needs and
 * price. Ten LiveData fields of the view model are observed; each change reports in through
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits, recomputes only the values whose bits are set, and writes them
 * to the views. Clicks flow back through five numbered callbacks that call the activity, and three
 * cached listeners that call the view model. The two text watchers copy typed text back into the
 * view model.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;

/**
 * Implements the click Listener so that all five numbered click relays funnel into one method,
 * _internalCallbackOnClick, which dispatches on the relay's id.
 */
public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding implements com.dramevik.paotui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. The base class gets them as plain view references, and nothing in
     * executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 37 sit above the expression-bound views in slots 0 to 27, and together they
        // make up the 38 slots passed to mapBindings.
        sViewsWithIds.put(R.id.map, 28);
        sViewsWithIds.put(R.id.notice_iv, 29);
        sViewsWithIds.put(R.id.send, 30);
        sViewsWithIds.put(R.id.divider_cl, 31);
        sViewsWithIds.put(R.id.receive, 32);
        sViewsWithIds.put(R.id.select_time_ll, 33);
        sViewsWithIds.put(R.id.article_data_ll, 34);
        sViewsWithIds.put(R.id.arrow_iv, 35);
        sViewsWithIds.put(R.id.bottom_cl, 36);
        sViewsWithIds.put(R.id.create_order_sl, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression-bound views that this class keeps for itself rather than receiving as base-class
     * fields. The constructor reads each one from its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    @NonNull
    private final android.widget.TextView mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click relays created once in the constructor with ids 1 to 5. They read mContext and
     * mViewModel only at click time, so they never need to be rebuilt when either one changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listeners that forward to view-model methods. Each is created the first time a non-null view
     * model is bound, then reused with its target swapped by setValue.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSwapAddressAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelAddTipClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelMinusTipClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.specialNeeds.getValue()
            //         is viewModel.specialNeeds.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.specialNeeds
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecialNeeds = null;
            // viewModel != null, then viewModel.specialNeeds != null
            boolean viewModelSpecialNeedsJavaLangObjectNull = false;
            // viewModel
            com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;



            // Copies the typed text back only when both the view model and its specialNeeds
            // LiveData exist. Otherwise the edit stays in the view and nothing is stored.
            viewModelSpecialNeedsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSpecialNeedsJavaLangObjectNull) {


                viewModelSpecialNeeds = viewModel.getSpecialNeeds();

                viewModelSpecialNeedsJavaLangObjectNull = (viewModelSpecialNeeds) != (null);
                if (viewModelSpecialNeedsJavaLangObjectNull) {
                    // Writing the LiveData makes it notify this binding, which sets bit 0x20 and
                    // schedules a rebind. That rebind sets the same text back on mboundView22, and
                    // the adapter's setText leaves the view alone when the text already matches,
                    // so the round trip stops there. LiveData.setValue must run on the main
                    // thread, which is where text-change callbacks arrive.
                    viewModelSpecialNeeds.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Tip text watcher, built the same way as the special-needs watcher. It pushes tipEt's text
     * into viewModel.tip, which sets bit 0x100 and re-evaluates whether the minus-tip button is
     * enabled.
     */
    private androidx.databinding.InverseBindingListener tipEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tip.getValue()
            //         is viewModel.tip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipEt);
            // localize variables for thread safety
            // viewModel != null, then viewModel.tip != null
            boolean viewModelTipJavaLangObjectNull = false;
            // viewModel
            com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;
            // viewModel.tip
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = null;



            viewModelTipJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTipJavaLangObjectNull) {




                viewModelTip = viewModel.getTip();

                viewModelTipJavaLangObjectNull = (viewModelTip) != (null);
                if (viewModelTipJavaLangObjectNull) {


                    // Stores the raw text. For example, clearing the field stores an empty string,
                    // not "0", so the minus button stays enabled.
                    viewModelTip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with every bit set, so hasPendingBindings reports true before the first
     * pass. The private constructor then calls invalidateAll, which replaces it with just the
     * full-rebind bit 0x1000.
     */
    public ActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array: slots 0 to 27 for expression-bound views and 28 to
        // 37 for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding manages. It matches localFieldId 0 to
        // 9 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[27]
            , (com.amap.api.maps.MapView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[20]
            );
        // Clears the tag each bound view carried in the layout, where it was used to find the
        // view's slot, so the view's tag is free again after lookup.
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.cardView.setTag(null);
        this.convertIv.setTag(null);
        this.createOrderBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.orderToastTv.setTag(null);
        this.priceLl.setTag(null);
        this.priceTv.setTag(null);
        this.receiveAddNameTv.setTag(null);
        this.receiveCl.setTag(null);
        this.receiveContactsTv.setTag(null);
        this.receiveDetailsAddTv.setTag(null);
        this.sendAddNameTv.setTag(null);
        this.sendCl.setTag(null);
        this.sendContactsTv.setTag(null);
        this.sendDetailsAddTv.setTag(null);
        this.textView33.setTag(null);
        this.tipEt.setTag(null);
        // Marks the root view with this binding so that later lookups on the root return the same
        // binding instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 2);
        // Each relay's numeric id is the sourceId that _internalCallbackOnClick switches on: 1 is
        // the send card, 2 is button9, 3 is the receive card, 4 is button8 and 5 is the
        // expected-time text.
        mCallback1 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 3);
        // Must come after the relays are built, because the first pass wires them to the views
        // under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x1000 is part of every
                // section mask in executeBindings, so every value and every listener is rewritten
                // on the next pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. Any bit still set means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 8 are the same ones the setters pass to notifyPropertyChanged. Any other id is
        // rejected with false, leaving both variables unchanged.
        boolean variableSet = true;
        // 1: context
        if (1 == variableId) {
            setContext((com.dramevik.paotui.modules.order.CreateOrderActivity) variable);
        }
        // 8: viewModel
        else if (8 == variableId) {
            setViewModel((com.dramevik.paotui.modules.order.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.dramevik.paotui.modules.order.CreateOrderActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // No section of executeBindings tests bit 0x400, so a new context alone rewrites
            // nothing. The click relays pick up the new mContext the next time they fire.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.paotui.modules.order.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every section mask, so binding a new view model rereads all ten
            // LiveData fields, re-registers the observers on the new objects and rebinds the
            // method listeners.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrivalTimeInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBaojia((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiverAddress((androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelExpectTime((androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelSpecialNeeds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoodsInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendAddress((androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity>) object, fieldId);
            case 8 :
                return onChangeViewModelTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrivalTimeInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArrivalTimeInfo, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other field id is ignored and returns
        // false. The same rule holds in each of the ten handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 through 0x200 mark slots 0 to 9 in order: arrivalTimeInfo,
                    // couponInfo, baojia, receiverAddress, expectTime, specialNeeds, goodsInfo,
                    // sendAddress, tip and orderPrice.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaojia(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelBaojia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverAddress(androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> ViewModelReceiverAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectTime(androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity> ViewModelExpectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialNeeds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecialNeeds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means any change that lands during this
            // pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArrivalTimeInfoValue = null;
        java.lang.String viewModelCouponInfoGetValue = null;
        int viewModelCouponInfoEmptyStringViewVISIBLEViewGONE = 0;
        int viewModelCouponInfoEmptyStringViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelSwapAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddTipClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelMinusTipClickAndroidViewViewOnClickListener = null;
        java.lang.Double viewModelBaojiaValue = null;
        boolean viewModelBaojiaValueZero = false;
        java.lang.String viewModelBaojiaText = null;
        java.lang.String viewModelReceiverAddressValueGetAddress = null;
        java.lang.String viewModelReceiverAddressValueGetAddressName = null;
        java.lang.String viewModelReceiverAddressValueGetLinkTel = null;
        java.lang.String viewModelExpectTimeImmediateLabel = null;
        java.lang.String viewModelExpectTimeImmediateHint = null;
        java.lang.String viewModelExpectTimeValueShowLabel = null;
        java.lang.String viewModelSpecialNeedsValue = null;
        java.lang.String viewModelGoodsInfoValue = null;
        java.lang.String viewModelSendAddressValueGetAddress = null;
        java.lang.String viewModelSendAddressValueGetAddressName = null;
        java.lang.String viewModelSendAddressValueGetLinkTel = null;
        java.lang.String viewModelTipValue = null;
        boolean viewModelTipNotZero = false;
        java.lang.String viewModelOrderPriceValueToString = null;
        boolean viewModelOrderPricePositive = false;
        int viewModelOrderPricePositiveViewVISIBLEViewGONE = 0;
        int viewModelOrderPricePositiveViewGONEViewVISIBLE = 0;
        // Read once so that every section in this pass uses the same view model, even if
        // setViewModel runs on another thread meanwhile.
        final com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;

        // 0x1bff covers slots 0 to 9, the view model and full rebind, but not the context bit
        // 0x400. A pass caused only by a context change skips all value reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each section below follows one pattern: it runs when its slot bit, 0x800 or 0x1000
            // is set, fetches the LiveData, re-registers the observer and reads the current value.
            // A null view model leaves the value null.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArrivalTimeInfo = null;

                    if (viewModel != null) {
                        // read viewModel.arrivalTimeInfo
                        viewModelArrivalTimeInfo = viewModel.getArrivalTimeInfo();
                    }
                // Passing null unregisters whatever was observed in slot 0 before, so replacing
                // the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelArrivalTimeInfo);


                if (viewModelArrivalTimeInfo != null) {
                    // read viewModel.arrivalTimeInfo.getValue()
                    viewModelArrivalTimeInfoValue = viewModelArrivalTimeInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponInfo = null;

                    if (viewModel != null) {
                        // read viewModel.couponInfo
                        viewModelCouponInfo = viewModel.getCouponInfo();
                    }
                updateLiveDataRegistration(1, viewModelCouponInfo);


                if (viewModelCouponInfo != null) {
                    // read viewModel.couponInfo.getValue()
                    viewModelCouponInfoGetValue = viewModelCouponInfo.getValue();
                }


                // read ("" .equals( viewModel.couponInfo.getValue()))
                boolean viewModelCouponInfoEmptyString = ("".equals(viewModelCouponInfoGetValue));
                // Records which side of the test was taken in the local flags. Of the bits set
                // this way in this method, only 0x800000 is read again, further down.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelCouponInfoEmptyString) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read (("" .equals( viewModel.couponInfo.getValue())) ? View.VISIBLE : View.GONE)
                viewModelCouponInfoEmptyStringViewVISIBLEViewGONE = ((viewModelCouponInfoEmptyString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (("" .equals( viewModel.couponInfo.getValue())) ? View.GONE : View.VISIBLE)
                viewModelCouponInfoEmptyStringViewGONEViewVISIBLE = ((viewModelCouponInfoEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The three method listeners depend only on the view model, so they are refreshed on
            // 0x800 or 0x1000. With a null view model the locals stay null and the buttons end up
            // with no listener.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::swapAddress
                        viewModelSwapAddressAndroidViewViewOnClickListener = (((mViewModelSwapAddressAndroidViewViewOnClickListener == null) ? (mViewModelSwapAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSwapAddressAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::addTipClick
                        viewModelAddTipClickAndroidViewViewOnClickListener = (((mViewModelAddTipClickAndroidViewViewOnClickListener == null) ? (mViewModelAddTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddTipClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::minusTipClick
                        viewModelMinusTipClickAndroidViewViewOnClickListener = (((mViewModelMinusTipClickAndroidViewViewOnClickListener == null) ? (mViewModelMinusTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelMinusTipClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // safeUnbox turns a null baojia into 0.0, so a missing value is treated the same as
            // zero.
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelBaojia = null;

                    if (viewModel != null) {
                        // read viewModel.baojia
                        viewModelBaojia = viewModel.getBaojia();
                    }
                updateLiveDataRegistration(2, viewModelBaojia);


                if (viewModelBaojia != null) {
                    // read viewModel.baojia.getValue()
                    viewModelBaojiaValue = viewModelBaojia.getValue();
                }


                // read (ViewDataBinding.safeUnbox(viewModel.baojia.getValue()) == 0.0)
                viewModelBaojiaValueZero = (ViewDataBinding.safeUnbox(viewModelBaojiaValue) == 0.0);
                // Bit 0x800000 marks a non-zero baojia and triggers the text build after the
                // batch. For example, 5.0 becomes "5.0" followed by the fixed suffix.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelBaojiaValueZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelReceiverAddress = null;
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelReceiverAddressValue = null;
                java.lang.String viewModelReceiverAddressValueGetLinkMan = null;

                    if (viewModel != null) {
                        // read viewModel.receiverAddress
                        viewModelReceiverAddress = viewModel.getReceiverAddress();
                    }
                updateLiveDataRegistration(3, viewModelReceiverAddress);


                if (viewModelReceiverAddress != null) {
                    // read viewModel.receiverAddress.getValue()
                    viewModelReceiverAddressValue = viewModelReceiverAddress.getValue();
                }


                // With no receiver entity, all four strings stay null. The contact line then
                // becomes "null null", because Java string concatenation prints null references
                // that way.
                if (viewModelReceiverAddressValue != null) {
                    // read viewModel.receiverAddress.getValue().getAddress()
                    viewModelReceiverAddressValueGetAddress = viewModelReceiverAddressValue.getAddress();
                    // read viewModel.receiverAddress.getValue().getLinkMan()
                    viewModelReceiverAddressValueGetLinkMan = viewModelReceiverAddressValue.getLinkMan();
                    // read viewModel.receiverAddress.getValue().getLinkTel()
                    viewModelReceiverAddressValueGetLinkTel = viewModelReceiverAddressValue.getLinkTel();
                    // read viewModel.receiverAddress.getValue().getAddressName()
                    viewModelReceiverAddressValueGetAddressName = viewModelReceiverAddressValue.getAddressName();
                }


                // read viewModel.receiverAddress.getValue().getLinkMan() + " " + viewModel.receiverAddress.getValue().getLinkTel()
                viewModelReceiverAddressValueGetLinkTel = viewModelReceiverAddressValueGetLinkMan + " " + viewModelReceiverAddressValueGetLinkTel;
            }
            // A null expectTime value leaves immediate false, so the non-immediate label and an
            // empty hint are shown.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity> viewModelExpectTime = null;
                com.dramevik.paotui.modules.locaCity.entity.ExpectTimeEntity viewModelExpectTimeValue = null;
                boolean viewModelExpectTimeImmediate = false;

                    if (viewModel != null) {
                        // read viewModel.expectTime
                        viewModelExpectTime = viewModel.getExpectTime();
                    }
                updateLiveDataRegistration(4, viewModelExpectTime);


                if (viewModelExpectTime != null) {
                    // read viewModel.expectTime.getValue()
                    viewModelExpectTimeValue = viewModelExpectTime.getValue();
                }


                // showLabel supplies the text and immediate picks the label and hint. Both are
                // read from the same entity so that the text, label and hint stay consistent with
                // each other.
                if (viewModelExpectTimeValue != null) {
                    // read viewModel.expectTime.getValue().immediate()
                    viewModelExpectTimeImmediate = viewModelExpectTimeValue.immediate();
                    // read viewModel.expectTime.getValue().showLabel()
                    viewModelExpectTimeValueShowLabel = viewModelExpectTimeValue.showLabel();
                }

                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelExpectTimeImmediate) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read (viewModel.expectTime.getValue().immediate() ? "立即发单" : "预约")
                viewModelExpectTimeImmediateLabel = ((viewModelExpectTimeImmediate) ? ("立即发单") : ("预约"));
                // read (viewModel.expectTime.getValue().immediate() ? "（可预约）" : "")
                viewModelExpectTimeImmediateHint = ((viewModelExpectTimeImmediate) ? ("（可预约）") : (""));
            }
            // specialNeeds is bound two ways: this read sets mboundView22's text, and its watcher
            // writes edits back.
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecialNeeds = null;

                    if (viewModel != null) {
                        // read viewModel.specialNeeds
                        viewModelSpecialNeeds = viewModel.getSpecialNeeds();
                    }
                updateLiveDataRegistration(5, viewModelSpecialNeeds);


                if (viewModelSpecialNeeds != null) {
                    // read viewModel.specialNeeds.getValue()
                    viewModelSpecialNeedsValue = viewModelSpecialNeeds.getValue();
                }
            }
            // goodsInfo is shown as-is in mboundView14. A null value clears the text.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodsInfo = null;

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                updateLiveDataRegistration(6, viewModelGoodsInfo);


                if (viewModelGoodsInfo != null) {
                    // read viewModel.goodsInfo.getValue()
                    viewModelGoodsInfoValue = viewModelGoodsInfo.getValue();
                }
            }
            // Built like the receiver section. The contact line joins linkMan and linkTel with one
            // space, and a missing entity yields "null null".
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelSendAddress = null;
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelSendAddressValue1 = null;
                java.lang.String viewModelSendAddressValueGetLinkMan = null;

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                updateLiveDataRegistration(7, viewModelSendAddress);


                if (viewModelSendAddress != null) {
                    // read viewModel.sendAddress.getValue()
                    viewModelSendAddressValue1 = viewModelSendAddress.getValue();
                }


                if (viewModelSendAddressValue1 != null) {
                    // read (viewModel.sendAddress.getValue()).getAddressName()
                    viewModelSendAddressValueGetAddressName = viewModelSendAddressValue1.getAddressName();
                    // read (viewModel.sendAddress.getValue()).getLinkMan()
                    viewModelSendAddressValueGetLinkMan = viewModelSendAddressValue1.getLinkMan();
                    // read (viewModel.sendAddress.getValue()).getAddress()
                    viewModelSendAddressValueGetAddress = viewModelSendAddressValue1.getAddress();
                    // read (viewModel.sendAddress.getValue()).getLinkTel()
                    viewModelSendAddressValueGetLinkTel = viewModelSendAddressValue1.getLinkTel();
                }


                // read ((viewModel.sendAddress.getValue()).getLinkMan() + " ") + (viewModel.sendAddress.getValue()).getLinkTel()
                viewModelSendAddressValueGetLinkTel = viewModelSendAddressValueGetLinkMan + " " + viewModelSendAddressValueGetLinkTel;
            }
            // The minus-tip button is enabled unless the tip text is exactly "0". A null tip or ""
            // still enables it, because "0".equals returns false for both.
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = null;

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getTip();
                    }
                updateLiveDataRegistration(8, viewModelTip);


                if (viewModelTip != null) {
                    // read viewModel.tip.getValue()
                    viewModelTipValue = viewModelTip.getValue();
                }


                // read (!("0" .equals( viewModel.tip.getValue())))
                viewModelTipNotZero = !("0".equals(viewModelTipValue));
            }
            // A null orderPrice unboxes to 0.0 and counts as not positive. The price text then
            // stays null while priceLl is hidden anyway.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelOrderPrice = null;
                java.lang.Double viewModelOrderPriceValue = null;

                    if (viewModel != null) {
                        // read viewModel.orderPrice
                        viewModelOrderPrice = viewModel.getOrderPrice();
                    }
                updateLiveDataRegistration(9, viewModelOrderPrice);


                if (viewModelOrderPrice != null) {
                    // read viewModel.orderPrice.getValue()
                    viewModelOrderPriceValue = viewModelOrderPrice.getValue();
                }


                // Double.toString gives the shown price. For example, 12.5 shows as "12.5" and
                // 12.0 shows as "12.0".
                if (viewModelOrderPriceValue != null) {
                    // read viewModel.orderPrice.getValue().toString()
                    viewModelOrderPriceValueToString = viewModelOrderPriceValue.toString();
                }


                // read (ViewDataBinding.safeUnbox(viewModel.orderPrice.getValue()) > 0.0)
                viewModelOrderPricePositive = (ViewDataBinding.safeUnbox(viewModelOrderPriceValue) > 0.0);
                // These branch bits are set locally for this pass only. The visibility values are
                // computed directly below them.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelOrderPricePositive) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read ((ViewDataBinding.safeUnbox(viewModel.orderPrice.getValue()) > 0.0) ? View.VISIBLE : View.GONE)
                viewModelOrderPricePositiveViewVISIBLEViewGONE = ((viewModelOrderPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((ViewDataBinding.safeUnbox(viewModel.orderPrice.getValue()) > 0.0) ? View.GONE : View.VISIBLE)
                viewModelOrderPricePositiveViewGONEViewVISIBLE = ((viewModelOrderPricePositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.baojia.getValue() + "元"
                viewModelBaojiaText = viewModelBaojiaValue + "元";
        }
        // Chooses between an empty string and the suffixed text from the block above. For example,
        // baojia 0.0 or null shows nothing, and 3.5 shows the suffixed "3.5".
        if ((dirtyFlags & 0x1804L) != 0) {

                // read (ViewDataBinding.safeUnbox(viewModel.baojia.getValue()) == 0.0) ? "" : viewModel.baojia.getValue() + "元"
                viewModelBaojiaText = ((viewModelBaojiaValueZero) ? ("") : (viewModelBaojiaText));
        }
        // Runs only on a full rebind, so the click relays and the two text watchers are attached
        // once and not re-attached on every value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.button8.setOnClickListener(mCallback4);
            this.button9.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            this.receiveCl.setOnClickListener(mCallback3);
            this.sendCl.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tipEtandroidTextAttrChanged);
        }
        // The two coupon views are mutually exclusive: an empty-string coupon shows cardView and
        // hides textView33, while any other value, including null, shows textView33 with the
        // coupon text.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.cardView.setVisibility(viewModelCouponInfoEmptyStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCouponInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, viewModelCouponInfoGetValue);
            this.textView33.setVisibility(viewModelCouponInfoEmptyStringViewGONEViewVISIBLE);
        }
        // The minus listener goes to mboundView19 and the add listener to mboundView21. The swap
        // listener goes to convertIv.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.convertIv.setOnClickListener(viewModelSwapAddressAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelMinusTipClickAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelAddTipClickAndroidViewViewOnClickListener);
        }
        // A positive price enables the create-order button, shows the price row and mboundView26,
        // and hides orderToastTv. A zero, negative or null price does the reverse.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.createOrderBt.setEnabled(viewModelOrderPricePositive);
            this.mboundView26.setVisibility(viewModelOrderPricePositiveViewVISIBLEViewGONE);
            this.orderToastTv.setVisibility(viewModelOrderPricePositiveViewGONEViewVISIBLE);
            this.priceLl.setVisibility(viewModelOrderPricePositiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, viewModelOrderPriceValueToString);
        }
        // The hint and the text go to the same view, so the hint only shows when showLabel is
        // empty or null.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelExpectTimeImmediateLabel);
            this.mboundView13.setHint(viewModelExpectTimeImmediateHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelExpectTimeValueShowLabel);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGoodsInfoValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBaojiaText);
        }
        // Enablement and text come from the same tip value, so the minus button and the field
        // never disagree within one pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView19.setEnabled(viewModelTipNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipEt, viewModelTipValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The watcher on this field was attached under 0x1000. Setting text here fires it, but
            // the value written back is the one just read, and the adapter leaves the view
            // unchanged when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelSpecialNeedsValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView26's visibility is driven by orderPrice, but its text comes from
            // arrivalTimeInfo. The two are updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelArrivalTimeInfoValue);
        }
        // The receiver's name, the joined contact line and the detailed address go to three
        // separate views, all from the same entity read.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveAddNameTv, viewModelReceiverAddressValueGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveContactsTv, viewModelReceiverAddressValueGetLinkTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveDetailsAddTv, viewModelReceiverAddressValueGetAddress);
        }
        // Same layout as the receiver block, filled from sendAddress.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAddNameTv, viewModelSendAddressValueGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendContactsTv, viewModelSendAddressValueGetLinkTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendDetailsAddTv, viewModelSendAddressValueGetAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mContext and mViewModel into locals first, so a concurrent setter
        // cannot null them between the check and the call. Any null simply makes the click do
        // nothing.
        switch(sourceId) {
            // Receive card: both context and view model must be set. The current receiver value,
            // possibly null, is handed to the activity for editing.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;
                // context
                com.dramevik.paotui.modules.order.CreateOrderActivity context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.receiverAddress
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelReceiverAddress = null;
                // viewModel.receiverAddress.getValue()
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelReceiverAddressValue = null;



                contextJavaLangObjectNull = (context) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (contextJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelReceiverAddress = viewModel.getReceiverAddress();

                    if (viewModelReceiverAddress != null) {


                        viewModelReceiverAddressValue = viewModelReceiverAddress.getValue();

                        context.onEditReceiverAddressClick(viewModelReceiverAddressValue);
                    }
                }
                break;
            }
            // Send card: same checks as case 3, passing the current send address, which may be
            // null.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;
                // context
                com.dramevik.paotui.modules.order.CreateOrderActivity context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.sendAddress
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelSendAddress = null;
                // viewModel.sendAddress.getValue()
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelSendAddressValue = null;



                contextJavaLangObjectNull = (context) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (contextJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelSendAddress = viewModel.getSendAddress();

                    if (viewModelSendAddress != null) {


                        viewModelSendAddressValue = viewModelSendAddress.getValue();

                        context.onEditSendAddressClick(viewModelSendAddressValue);
                    }
                }
                break;
            }
            // Expected-time text: needs a non-null city value as well. Its begin and end times are
            // passed so the activity can offer a time range.
            case 5: {
                // localize variables for thread safety
                // context
                com.dramevik.paotui.modules.order.CreateOrderActivity context = mContext;
                // viewModel
                com.dramevik.paotui.modules.order.CreateOrderViewModel viewModel = mViewModel;
                // viewModel.city
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.widgets.FastIndex.City> viewModelCity = null;
                // viewModel.city.getValue()
                com.dramevik.paotui.widgets.FastIndex.City viewModelCityValue = null;



                // If the city LiveData or its value is null, the click is dropped without calling
                // the activity.
                if (context != null && viewModel != null) {


                    viewModelCity = viewModel.getCity();

                    if (viewModelCity != null) {


                        viewModelCityValue = viewModelCity.getValue();

                        if (viewModelCityValue != null) {
                            context.onExpectTimeClick(viewModelCityValue.getBeginTime(), viewModelCityValue.getEndTime());
                        }
                    }
                }
                break;
            }
            // button8 needs only the context and does not read the view model.
            case 4: {
                // localize variables for thread safety
                // context != null
                boolean contextJavaLangObjectNull = false;
                // context
                com.dramevik.paotui.modules.order.CreateOrderActivity context = mContext;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    context.onSelectReceiverAddress();
                }
                break;
            }
            // button9 also needs only the context, and opens send-address selection.
            case 2: {
                // localize variables for thread safety
                // context != null
                boolean contextJavaLangObjectNull = false;
                // context
                com.dramevik.paotui.modules.order.CreateOrderActivity context = mContext;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    context.onSelectSendAddress();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dramevik.paotui.modules.order.CreateOrderViewModel value;
        /**
         * Returning null for a null view model lets executeBindings set a null listener in one
         * expression. The cached instance keeps the null reference until the next non-null
         * setValue.
         */
        public OnClickListenerImpl setValue(com.dramevik.paotui.modules.order.CreateOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this when given null.
            this.value.swapAddress(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView21 to addTipClick on the current view model, with the same null
     * handling as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dramevik.paotui.modules.order.CreateOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.dramevik.paotui.modules.order.CreateOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTipClick(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView19 to minusTipClick. That button is disabled while tip is "0".
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dramevik.paotui.modules.order.CreateOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.dramevik.paotui.modules.order.CreateOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.minusTipClick(arg0); 
        }
    }
}
