/*
 * Keeps the help-buy layout's views in step with a HelpBuyViewModel and sends its clicks to that
 * model or to a HelpBuyActivity. Setting either variable, or a change in one of nine observed
 * LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the bits, recomputes only the expressions whose bit is set, re-registers each LiveData it
 * reads and writes those views. Bits 10 and 11 are in every mask, so a new view model refreshes
 * the whole form. Edits flow back into LiveData through the inverse listeners.
 */
package com.dramevik.paotui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.R;

/**
 * Binds HelpBuyViewModel's LiveData to the help-buy form: mode tabs, shop and receiver rows,
 * description (two-way), goods price, tip (two-way) with its minus/plus buttons, coupon text,
 * agreement box (two-way) and the order price bar. The row clicks call HelpBuyActivity.
 */
public class ActivityHelpBuyBindingImpl extends ActivityHelpBuyBinding implements com.dramevik.paotui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, in the slots after the 23 tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts each of these views at its slot in the bindings array, so arrow_iv
        // lands in bindings[27], which the constructor passes first to the superclass.
        sViewsWithIds.put(R.id.card_view, 23);
        sViewsWithIds.put(R.id.pro_des_limit_info, 24);
        sViewsWithIds.put(R.id.recommend_pro_fl, 25);
        sViewsWithIds.put(R.id.price_ll, 26);
        sViewsWithIds.put(R.id.arrow_iv, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], a tagged view without an id; mboundView1 is the
     * mode-0 tab, marked selected when positionType is 0 and sending click 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receiver addressName; it shows null text while no receiver is chosen, and its row is hidden
     * then.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receiver contact: linkMan and linkTel joined by one space.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Goods price text, empty for a null or zero price.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Minus-tip button, enabled unless tip is exactly "0" and wired to minusTipClick.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * Plus-tip button, wired to addTipClick and never disabled by a binding.
     */
    @NonNull
    private final android.widget.Button mboundView16;
    /**
     * Agreement checkbox, bound both ways to isRead.
     */
    @NonNull
    private final android.widget.CheckBox mboundView18;
    /**
     * Mode-1 tab, selected when positionType is 1 and sending click 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Price bar, VISIBLE only while the order price is above 0.0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Order price text from Double.toString, or null text while the price is null.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shop section, VISIBLE only in mode 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shop details row, shown once targetShop has a value; its click 4 opens shop selection.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receiver details row, shown once receiverAddress has a value; its click 6 edits that
     * address.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN passes a click to _internalCallbackOnClick with source id N; they are built
     * once in the constructor and attached on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Kept across passes and pointed at the current model by setValue, so every rebind with a
     * model reuses one listener object instead of allocating another.
     */
    @Nullable
    private OnClickListenerImpl mViewModelMinusTipClickAndroidViewViewOnClickListener;
    /**
     * The same reuse for the plus-tip button.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelAddTipClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener proDesEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsLD.getValue()
            //         is viewModel.goodsLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(proDesEt);
            // With no view model or no goodsLD, the typed text stays only in the view.
            com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodsLD = viewModel.getGoodsLD();
                if ((viewModelGoodsLD) != (null)) {
                    // Runs on each text change. The new value sets bit 5 through onFieldChange,
                    // and the next rebind's setText finds the same text and leaves the field and
                    // its cursor alone.
                    viewModelGoodsLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tipEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tip.getValue()
            //         is viewModel.tip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipEt);
            com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = viewModel.getTip();
                if ((viewModelTip) != (null)) {
                    // The tip is kept as raw text, so "0" disables the minus button while "05",
                    // "0.0" or an empty field leave it enabled.
                    viewModelTip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView18androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRead.getValue()
            //         is viewModel.isRead.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView18.isChecked();
            com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRead = viewModel.isRead();
                if ((viewModelIsRead) != (null)) {
                    // Boxed into isRead. The rebind's setChecked finds the box already in that
                    // state and does nothing, so the two directions don't loop.
                    viewModelIsRead.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 28-slot array: tagged views at their tag
     * index and the sViewsWithIds views at 23 to 27.
     */
    public ActivityHelpBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed LiveData fields, local ids 0 to 8 (see onFieldChange).
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[27]
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the binding tags that mapBindings has already read from every tagged view.
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderToastTv.setTag(null);
        this.proDesEt.setTag(null);
        this.receiverHintLl.setTag(null);
        this.sendAddressTv.setTag(null);
        this.sendContactInfoTv.setTag(null);
        this.sendHintLl.setTag(null);
        this.textView33.setTag(null);
        this.tipEt.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dramevik.paotui.generated.callback.OnClickListener(this, 6);
        // Queues the first pass with only bit 11 set; that bit both attaches the listeners and
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word instead of ORing into it: bit 11 is in every mask of
                // executeBindings, so any other pending bit adds nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now; calls made before the pass only add
        // bits, so they all share that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout includes no other bindings with
            // pending work of their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for code that sets variables by BR id; an id this layout doesn't declare,
        // such as BR.order (6), returns false and changes nothing.
        boolean variableSet = true;
        if (com.dramevik.paotui.BR.viewModel == variableId) {
            setViewModel((com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel) variable);
        }
        else if (com.dramevik.paotui.BR.context == variableId) {
            setContext((com.dramevik.paotui.modules.helpbuy.HelpBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every expression mask, so the next pass rereads all nine LiveData from
            // the new model and moves each registration to it.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding, such as an enclosing layout, that the viewModel
        // variable changed.
        notifyPropertyChanged(com.dramevik.paotui.BR.viewModel);
        super.requestRebind();
    }
    /**
     * The activity is only read when a row is clicked, so no view is rewritten for it.
     */
    @Override
    public void setContext(@Nullable com.dramevik.paotui.modules.helpbuy.HelpBuyActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.dramevik.paotui.BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n marks dirty bit 1 << n when the LiveData's value changes (fieldId 0).
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == com.dramevik.paotui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            // Returning true makes the base class schedule a rebind. For example, a new orderPrice
            // value arrives as local id 8 and sets 0x100. Any other id or field leaves the flags
            // alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that lands while the views are
        // being written sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is computed in the block whose mask also guards its view write. The
        // only defaults that reach a view are the tip listeners, which stay null when there is no
        // view model.
        java.lang.String goodsPriceText = null;
        java.lang.String viewModelCouponInfoValue = null;
        boolean viewModelIsReadValue = false;
        int receiverHintVisibility = 0;
        int receiverVisibility = 0;
        java.lang.String viewModelReceiverAddressValueAddressName = null;
        java.lang.String receiverContactText = null;
        boolean positionTypeShop = false;
        boolean positionTypeNear = false;
        int shopVisibility = 0;
        java.lang.String viewModelGoodsLDValue = null;
        int sendHintVisibility = 0;
        int sendVisibility = 0;
        java.lang.String viewModelTargetShopValueAddressName = null;
        java.lang.String viewModelTargetShopValueAddress = null;
        java.lang.String viewModelTipValue = null;
        boolean viewModelTipNotZero = false;
        java.lang.String viewModelOrderPriceValueToString = null;
        boolean viewModelOrderPricePositive = false;
        int pricePositiveVisibility = 0;
        int pricePositiveToastVisibility = 0;
        OnClickListenerImpl viewModelMinusTipClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddTipClickAndroidViewViewOnClickListener = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        final com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;

        // 0xdff: the nine LiveData bits, viewModel and full rebind; the context bit 0x200 alone
        // changes nothing here.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Masks 0xc01 to 0xd00 each add one LiveData bit to 0xc00 (viewModel and full rebind),
            // so a block reruns when its own LiveData changes, when the model changes or on a full
            // rebind. Here null and 0.0 give empty text, and any other price gives Double.toString
            // plus the unit suffix, so 12.0 becomes "12.0" with the suffix.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelGoodsPrice = null;
                java.lang.Double viewModelGoodsPriceValue = null;

                    if (viewModel != null) {
                        // read viewModel.goodsPrice
                        viewModelGoodsPrice = viewModel.getGoodsPrice();
                    }
                // Binds local id 0 to the LiveData just read and releases any earlier one; a null
                // argument only releases. Changes reach onFieldChange only while a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, viewModelGoodsPrice);

                if (viewModelGoodsPrice != null) {
                    // read viewModel.goodsPrice.getValue()
                    viewModelGoodsPriceValue = viewModelGoodsPrice.getValue();
                }
                // read safeUnbox(viewModel.goodsPrice.getValue()) == 0.0 ? "" : viewModel.goodsPrice.getValue() + "元"
                goodsPriceText = ((ViewDataBinding.safeUnbox(viewModelGoodsPriceValue) == 0.0) ? ("") : (viewModelGoodsPriceValue + "\u5143"));
            }
            // The coupon text is passed through unchanged; a null value shows no text.
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponInfo = null;

                    if (viewModel != null) {
                        // read viewModel.couponInfo
                        viewModelCouponInfo = viewModel.getCouponInfo();
                    }
                updateLiveDataRegistration(1, viewModelCouponInfo);

                if (viewModelCouponInfo != null) {
                    // read viewModel.couponInfo.getValue()
                    viewModelCouponInfoValue = viewModelCouponInfo.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so an unset isRead leaves the box
            // unchecked.
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRead = null;

                    if (viewModel != null) {
                        // read viewModel.isRead
                        viewModelIsRead = viewModel.isRead();
                    }
                updateLiveDataRegistration(2, viewModelIsRead);

                // read safeUnbox(viewModel.isRead.getValue())
                viewModelIsReadValue = ViewDataBinding.safeUnbox(viewModelIsRead != null ? viewModelIsRead.getValue() : null);
            }
            // A null address shows the receiver hint and hides the details row. The contact text
            // joins linkMan and linkTel with one space, and string concatenation prints a null
            // part as "null": linkMan X with no linkTel gives "X null", and no address gives "null
            // null" on the hidden row.
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelReceiverAddress = null;
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelReceiverAddressValue = null;
                java.lang.String viewModelReceiverAddressValueLinkMan = null;
                java.lang.String viewModelReceiverAddressValueLinkTel = null;

                    if (viewModel != null) {
                        // read viewModel.receiverAddress
                        viewModelReceiverAddress = viewModel.getReceiverAddress();
                    }
                updateLiveDataRegistration(3, viewModelReceiverAddress);

                if (viewModelReceiverAddress != null) {
                    // read viewModel.receiverAddress.getValue()
                    viewModelReceiverAddressValue = viewModelReceiverAddress.getValue();
                }

                if (viewModelReceiverAddressValue != null) {
                    // read viewModel.receiverAddress.getValue().addressName
                    viewModelReceiverAddressValueAddressName = viewModelReceiverAddressValue.getAddressName();
                    // read viewModel.receiverAddress.getValue().linkMan
                    viewModelReceiverAddressValueLinkMan = viewModelReceiverAddressValue.getLinkMan();
                    // read viewModel.receiverAddress.getValue().linkTel
                    viewModelReceiverAddressValueLinkTel = viewModelReceiverAddressValue.getLinkTel();
                }
                // read viewModel.receiverAddress.getValue() == null ? View.VISIBLE : View.GONE
                receiverHintVisibility = ((viewModelReceiverAddressValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.receiverAddress.getValue() == null ? View.GONE : View.VISIBLE
                receiverVisibility = ((viewModelReceiverAddressValue == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read linkMan + " " + linkTel
                receiverContactText = viewModelReceiverAddressValueLinkMan + " " + viewModelReceiverAddressValueLinkTel;
            }
            // A null positionType unboxes to 0, which selects the mode-0 tab and shows the shop
            // section. Any value other than 0 or 1, such as 2, selects neither tab and hides the
            // section.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPositionType = null;
                int viewModelPositionTypeValue = 0;

                    if (viewModel != null) {
                        // read viewModel.positionType
                        viewModelPositionType = viewModel.getPositionType();
                    }
                updateLiveDataRegistration(4, viewModelPositionType);

                // read safeUnbox(viewModel.positionType.getValue())
                viewModelPositionTypeValue = ViewDataBinding.safeUnbox(viewModelPositionType != null ? viewModelPositionType.getValue() : null);
                // read positionType == 0 (指定地址) / == 1 (就近购买)
                positionTypeShop = (viewModelPositionTypeValue) == (0);
                positionTypeNear = (viewModelPositionTypeValue) == (1);
                // The shop rows show only in the 指定地址 mode.
                shopVisibility = ((positionTypeShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The description is passed to proDesEt unchanged.
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodsLD = null;

                    if (viewModel != null) {
                        // read viewModel.goodsLD
                        viewModelGoodsLD = viewModel.getGoodsLD();
                    }
                updateLiveDataRegistration(5, viewModelGoodsLD);

                if (viewModelGoodsLD != null) {
                    // read viewModel.goodsLD.getValue()
                    viewModelGoodsLDValue = viewModelGoodsLD.getValue();
                }
            }
            // Works like the receiver block: a null shop shows the hint and hides the details row,
            // whose two texts then get null.
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelTargetShop = null;
                com.dramevik.paotui.modules.address.entity.CommonAddressEntity viewModelTargetShopValue = null;

                    if (viewModel != null) {
                        // read viewModel.targetShop
                        viewModelTargetShop = viewModel.getTargetShop();
                    }
                updateLiveDataRegistration(6, viewModelTargetShop);

                if (viewModelTargetShop != null) {
                    // read viewModel.targetShop.getValue()
                    viewModelTargetShopValue = viewModelTargetShop.getValue();
                }

                if (viewModelTargetShopValue != null) {
                    // read viewModel.targetShop.getValue().addressName
                    viewModelTargetShopValueAddressName = viewModelTargetShopValue.getAddressName();
                    // read viewModel.targetShop.getValue().address
                    viewModelTargetShopValueAddress = viewModelTargetShopValue.getAddress();
                }
                // read viewModel.targetShop.getValue() == null ? View.VISIBLE : View.GONE
                sendHintVisibility = ((viewModelTargetShopValue == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.targetShop.getValue() == null ? View.GONE : View.VISIBLE
                sendVisibility = ((viewModelTargetShopValue == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the exact string "0" counts as zero, so a null tip gives true and the minus
            // button is enabled before any tip is set.
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = null;

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getTip();
                    }
                updateLiveDataRegistration(7, viewModelTip);

                if (viewModelTip != null) {
                    // read viewModel.tip.getValue()
                    viewModelTipValue = viewModelTip.getValue();
                }
                // read !"0".equals(viewModel.tip.getValue())
                viewModelTipNotZero = !("0".equals(viewModelTipValue));
            }
            // Mask 0xd00 is bit 8 (0x100) plus 0xc00. A price of 18.5 gives the text "18.5", a
            // visible bar and a hidden orderToastTv. A null or 0.0 price hides the bar and shows
            // orderToastTv, with null text for null and "0.0" for zero.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelOrderPrice = null;
                java.lang.Double viewModelOrderPriceValue = null;

                    if (viewModel != null) {
                        // read viewModel.orderPrice
                        viewModelOrderPrice = viewModel.getOrderPrice();
                    }
                updateLiveDataRegistration(8, viewModelOrderPrice);

                if (viewModelOrderPrice != null) {
                    // read viewModel.orderPrice.getValue()
                    viewModelOrderPriceValue = viewModelOrderPrice.getValue();
                }

                if (viewModelOrderPriceValue != null) {
                    // read viewModel.orderPrice.getValue().toString()
                    viewModelOrderPriceValueToString = viewModelOrderPriceValue.toString();
                }
                // read safeUnbox(viewModel.orderPrice.getValue()) > 0.0
                viewModelOrderPricePositive = (ViewDataBinding.safeUnbox(viewModelOrderPriceValue) > 0.0);
                pricePositiveVisibility = ((viewModelOrderPricePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pricePositiveToastVisibility = ((viewModelOrderPricePositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The tip listeners depend only on the model, so they are rebuilt just on bits 10 and
            // 11; without a model both stay null.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::minusTipClick
                        viewModelMinusTipClickAndroidViewViewOnClickListener = (((mViewModelMinusTipClickAndroidViewViewOnClickListener == null) ? (mViewModelMinusTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMinusTipClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::addTipClick
                        viewModelAddTipClickAndroidViewViewOnClickListener = (((mViewModelAddTipClickAndroidViewViewOnClickListener == null) ? (mViewModelAddTipClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddTipClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

            // button2 is enabled only while the order price is positive.
            this.button2.setEnabled(viewModelOrderPricePositive);
            this.mboundView20.setVisibility(pricePositiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOrderPriceValueToString);
            this.orderToastTv.setVisibility(pricePositiveToastVisibility);
        }
        // Runs only on a full rebind. The click relays and inverse listeners read mViewModel and
        // mContext when they fire, so a later setViewModel or setContext needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.sendHintLl.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.receiverHintLl.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            // Passes null as the plain checked-change listener, so the box reports changes only
            // through the inverse listener into isRead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView18androidCheckedAttrChanged);
            // Text watchers on both fields send each edit through the inverse listeners into
            // goodsLD and tip.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.proDesEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, proDesEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tipEtandroidTextAttrChanged);
        }
        // The selected state marks the current mode's tab, and the shop section follows mode 0.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.setSelected(positionTypeShop);
            this.mboundView2.setSelected(positionTypeNear);
            this.mboundView3.setVisibility(shopVisibility);
        }
        // Writes the receiver texts and picks between the details row and the hint row.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelReceiverAddressValueAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, receiverContactText);
            this.mboundView9.setVisibility(receiverVisibility);
            this.receiverHintLl.setVisibility(receiverHintVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, goodsPriceText);
        }
        // Attached even when null, which removes any listener left from a previous model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView14.setOnClickListener(viewModelMinusTipClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelAddTipClickAndroidViewViewOnClickListener);
        }
        // tipEt's setText skips text equal to what is already shown, so a value that came from
        // typing doesn't move the cursor.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView14.setEnabled(viewModelTipNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipEt, viewModelTipValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, viewModelIsReadValue);
        }
        // sendAddressTv gets the shop's addressName and sendContactInfoTv gets its address.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView5.setVisibility(sendVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAddressTv, viewModelTargetShopValueAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendContactInfoTv, viewModelTargetShopValueAddress);
            this.sendHintLl.setVisibility(sendHintVisibility);
        }
        // Equal text is skipped here too, as it is for tipEt.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proDesEt, viewModelGoodsLDValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, viewModelCouponInfoValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1, 2: the mode tabs; 3, 4: the shop rows; 5, 6: the receiver rows.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {
                    // Click 1 becomes mode 0 and click 2 becomes mode 1, the same values that
                    // positionTypeShop and positionTypeNear compare with.
                    viewModel.onPositionTypeChange(sourceId == 1 ? 0 : 1);
                }
                break;
            }
            case 3:
            case 4: {
                com.dramevik.paotui.modules.helpbuy.HelpBuyActivity context = mContext;

                if ((context) != (null)) {
                    // Both shop rows call onSelectShopClick with 0; the click does nothing while
                    // no activity is set.
                    context.onSelectShopClick(0);
                }
                break;
            }
            case 5:
            case 6: {
                com.dramevik.paotui.modules.helpbuy.HelpBuyActivity context = mContext;
                com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<com.dramevik.paotui.modules.address.entity.CommonAddressEntity> viewModelReceiverAddress = null;

                // The click is dropped while context or viewModel is unset; a null address opens
                // an empty form.
                if ((context) != (null) && (viewModel) != (null)) {
                    viewModelReceiverAddress = viewModel.getReceiverAddress();
                    if (viewModelReceiverAddress != null) {
                        context.onEditAddressClick(viewModelReceiverAddress.getValue());
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel value;
        /**
         * Returns null for a null model, so passing the result to setOnClickListener clears the
         * listener; otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue with a non-null model.
            this.value.minusTipClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, here for addTipClick.
         */
        public OnClickListenerImpl1 setValue(com.dramevik.paotui.modules.helpbuy.HelpBuyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTipClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsPrice
        flag 1 (0x2L): viewModel.couponInfo
        flag 2 (0x4L): viewModel.isRead
        flag 3 (0x8L): viewModel.receiverAddress
        flag 4 (0x10L): viewModel.positionType
        flag 5 (0x20L): viewModel.goodsLD
        flag 6 (0x40L): viewModel.targetShop
        flag 7 (0x80L): viewModel.tip
        flag 8 (0x100L): viewModel.orderPrice
        flag 9 (0x200L): context
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
