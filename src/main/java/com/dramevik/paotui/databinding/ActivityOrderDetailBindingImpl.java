/*
 * Binds an OrderEntity and an OrderDetailActivity to the order detail screen. It fills text and
 * visibility from the entity and sends taps on one text view to the activity. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under the object lock, then request a
 * rebind. executeBindings later takes and clears those bits, recomputes every order-derived value
 * when the order or full-refresh bit is set, and writes them all to the views. Taps skip the dirty
 * bits, because the callback reads the current order and activity at tap time.
 */
package com.dramevik.paotui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.maps.MapView;
import com.peltenor.baseutil.view.MyScrollView;
import com.dramevik.paotui.generated.callback.OnClickListener;
import com.dramevik.paotui.modules.order.OrderDetailActivity;
import com.dramevik.paotui.modules.order.entity.OrderEntity;

/**
 * Implements OnClickListener.Listener so the single click listener built in the constructor can
 * call back into _internalCallbackOnClick on this binding.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids that carry no binding expression to slots 27 to 30 of the bindings
        // array, where the constructor expects to find them.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 27 to MapView.
        sViewsWithIds.put(2131296674, 27);
        // The constructor casts slot 28 to MyScrollView.
        sViewsWithIds.put(2131296917, 28);
        // Slot 29 is the first LinearLayout passed to the base constructor.
        sViewsWithIds.put(2131296384, 29);
        // Slot 30 is the second LinearLayout passed to the base constructor.
        sViewsWithIds.put(2131296792, 30);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Its visibility is taken as-is from order.cancelVisibility().
     */
    @NonNull
    private final Button mboundView2;
    /**
     * Shown whenever SFPerson is not exactly the empty string.
     */
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    /**
     * Shown unless the cancel date is exactly the empty string.
     */
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final TextView mboundView26;
    /**
     * Its visibility is taken as-is from order.payVisibility().
     */
    @NonNull
    private final Button mboundView3;
    /**
     * Its visibility is taken as-is from order.reCreateVisibility().
     */
    @NonNull
    private final Button mboundView4;
    /**
     * Its visibility is taken as-is from order.commentVisibility().
     */
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final OnClickListener mCallback6;

    /**
     * mapBindings collects 31 views (slots 0 to 30) under root into one array, which the private
     * constructor then casts slot by slot.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class owns these six views, in this slot order: 29, 0, 1, 27, 30, 28. That is
        // why contentFl and keepLl can be used right after this call.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (MapView) bindings[27]
            , (LinearLayout) bindings[30]
            , (MyScrollView) bindings[28]
            );
        // Each bound view's tag is reset to null once it has been fetched from the array.
        this.contentFl.setTag(null);
        this.keepLl.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding, so binding lookups on the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // This must run last, because it requests a bind that reads every field assigned above.
        invalidateAll();
    }

    /**
     * Forces a full rebind of every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the initial all-ones value.
                // Bit 0x4 alone is enough, because both the 0x5 mask and the 0x4 test in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with setters and executeBindings on other threads.
        // mDirtyFlags starts as all ones, so a new binding reports pending work until its first
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 sets the order and id 1 sets the activity; both return true. Any other id returns false
     * and changes nothing. A value of the wrong type for id 6 or 1 throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: order
        if (6 == variableId) {
            setOrder((OrderEntity) variable);
        }
        // 1: context
        else if (1 == variableId) {
            setContext((OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable OrderDetailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass sets
        // its bit on the cleared field, so its change is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one order even if setOrder runs
        // meanwhile.
        OrderEntity order = mOrder;
        OrderDetailActivity context = mContext;
        boolean orderButtonLayoutVisibility = false;
        java.lang.String orderOrderTime = null;
        java.lang.String orderGoodsName = null;
        int orderReCreateVisibility = 0;
        java.lang.String orderSendTel = null;
        java.lang.String orderCancelDate1 = null;
        int orderPayVisibility = 0;
        java.lang.String orderGetAddressMemo = null;
        java.lang.String orderSFActionState = null;
        java.lang.String orderSafeFeeInfo = null;
        java.lang.String orderSFPersonTel = null;
        java.lang.String orderGoodsWeight = null;
        int orderCommentVisibility = 0;
        java.lang.String orderSFPerson = null;
        java.lang.String orderBillStates = null;
        java.lang.String orderCancelDate = null;
        java.lang.String orderBillCode = null;
        java.lang.String orderSendAddress = null;
        java.lang.String orderSendPerson = null;
        java.lang.String orderTotalPayMoney = null;
        java.lang.String orderGetAddress = null;
        java.lang.String orderMemo = null;
        java.lang.String orderGetAddressName = null;
        int orderCancelVisibility = 0;
        java.lang.String orderGetTel = null;
        java.lang.String orderGoodsMoney = null;
        java.lang.String orderDistanceKm = null;
        java.lang.String orderSendAddressMemo = null;
        java.lang.String orderGetPerson = null;
        java.lang.String orderSendAddressName = null;
        int keepVisibility = 0;
        boolean orderSFPersonNotEmpty = false;
        int riderVisibility = 0;
        boolean orderCancelDateEmpty = false;
        int cancelDateVisibility = 0;
        java.lang.String sendAddressText = null;
        java.lang.String sendPersonText = null;
        java.lang.String getAddressText = null;
        java.lang.String getPersonText = null;
        java.lang.String distanceText = null;
        java.lang.String goodsInfoText = null;

        // Bit 0x1 (new order) or 0x4 (full refresh) triggers the recompute. With a null order
        // every string read stays null and every int visibility stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (order != null) {
                    // read Order.buttonLayoutVisibility()
                    orderButtonLayoutVisibility = order.buttonLayoutVisibility();
                    // read Order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read Order.goodsName
                    orderGoodsName = order.getGoodsName();
                    // read Order.reCreateVisibility()
                    orderReCreateVisibility = order.reCreateVisibility();
                    // read Order.sendTel
                    orderSendTel = order.getSendTel();
                    // read Order.cancelDate
                    orderCancelDate1 = order.getCancelDate();
                    // read Order.payVisibility()
                    orderPayVisibility = order.payVisibility();
                    // read Order.getAddressMemo
                    orderGetAddressMemo = order.getGetAddressMemo();
                    // read Order.SFActionState
                    orderSFActionState = order.getSFActionState();
                    // read Order.safeFeeInfo()
                    orderSafeFeeInfo = order.safeFeeInfo();
                    // read Order.SFPersonTel
                    orderSFPersonTel = order.getSFPersonTel();
                    // read Order.goodsWeight
                    orderGoodsWeight = order.getGoodsWeight();
                    // read Order.commentVisibility()
                    orderCommentVisibility = order.commentVisibility();
                    // read Order.SFPerson
                    orderSFPerson = order.getSFPerson();
                    // read Order.billStates
                    orderBillStates = order.getBillStates();
                    // read Order.cancelDate
                    orderCancelDate = order.getCancelDate();
                    // read Order.billCode
                    orderBillCode = order.getBillCode();
                    // read Order.sendAddress
                    orderSendAddress = order.getSendAddress();
                    // read Order.sendPerson
                    orderSendPerson = order.getSendPerson();
                    // read Order.totalPayMoney
                    orderTotalPayMoney = order.getTotalPayMoney();
                    // read Order.getAddress
                    orderGetAddress = order.getGetAddress();
                    // read Order.memo
                    orderMemo = order.getMemo();
                    // read Order.getAddressName
                    orderGetAddressName = order.getGetAddressName();
                    // read Order.cancelVisibility()
                    orderCancelVisibility = order.cancelVisibility();
                    // read Order.getTel
                    orderGetTel = order.getGetTel();
                    // read Order.goodsMoney
                    orderGoodsMoney = order.getGoodsMoney();
                    // read Order.distanceKm()
                    orderDistanceKm = order.distanceKm();
                    // read Order.sendAddressMemo
                    orderSendAddressMemo = order.getSendAddressMemo();
                    // read Order.getPerson
                    orderGetPerson = order.getGetPerson();
                    // read Order.sendAddressName
                    orderSendAddressName = order.getSendAddressName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderButtonLayoutVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Order.buttonLayoutVisibility() ? View.VISIBLE : View.GONE
                keepVisibility = ((orderButtonLayoutVisibility) ? (View.VISIBLE) : (View.GONE));
                // read Order.distanceKm() + "公里"
                distanceText = (orderDistanceKm) + ("\u516c\u91cc");
                // read Order.cancelDate.equals("")
                if (orderCancelDate1 != null) {
                    // A null cancel date leaves orderCancelDateEmpty false, so the cancel-date row
                    // is shown just as for a non-empty date. Only an empty string hides it.
                    orderCancelDateEmpty = orderCancelDate1.equals("");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderCancelDateEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !"".equals(Order.SFPerson)
                orderSFPersonNotEmpty = !("").equals(orderSFPerson);
                // read Order.sendAddress + " " + Order.sendAddressMemo
                sendAddressText = ((orderSendAddress) + (" ")) + (orderSendAddressMemo);
                // read "" + Order.sendPerson + Order.sendTel
                sendPersonText = (("") + (orderSendPerson)) + (orderSendTel);
                // read Order.getAddress + " " + Order.getAddressMemo
                getAddressText = ((orderGetAddress) + (" ")) + (orderGetAddressMemo);
                // read "" + Order.getPerson + Order.getTel
                getPersonText = (("") + (orderGetPerson)) + (orderGetTel);
                // read Order.cancelDate.equals("") ? View.GONE : View.VISIBLE
                cancelDateVisibility = ((orderCancelDateEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(orderSFPersonNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !"".equals(Order.SFPerson) ? View.VISIBLE : View.GONE
                riderVisibility = ((orderSFPersonNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // read Order.goodsName + "/" + Order.goodsMoney + "元/" + Order.goodsWeight + "公斤"
                goodsInfoText = (((((orderGoodsName) + ("/")) + (orderGoodsMoney)) + ("\u5143/")) + (orderGoodsWeight)) + ("\u516c\u65a4");
        }
        // All order-derived values are written in the same pass, so every field shows data from
        // the same entity snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            // keepLl is VISIBLE when buttonLayoutVisibility() is true and GONE otherwise,
            // including for a null order.
            this.keepLl.setVisibility(keepVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, orderGetAddressName);
            // The address and its memo are joined by one space: address "A" with memo "B" gives "A
            // B", and a null memo gives "A null" through string concatenation.
            TextViewBindingAdapter.setText(this.mboundView11, getAddressText);
            // The person and phone are joined with no separator, so person "P" and phone "123"
            // give "P123".
            TextViewBindingAdapter.setText(this.mboundView12, getPersonText);
            TextViewBindingAdapter.setText(this.mboundView13, orderOrderTime);
            // Goods name, money and weight joined with a slash and two unit suffixes: name "A",
            // money "12" and weight "3" give "A/12", then the first suffix with its slash, then
            // "3" and the second suffix.
            TextViewBindingAdapter.setText(this.mboundView14, goodsInfoText);
            TextViewBindingAdapter.setText(this.mboundView15, orderTotalPayMoney);
            // The distance string followed by a fixed unit suffix; a null distance yields "null"
            // plus the suffix.
            TextViewBindingAdapter.setText(this.mboundView16, distanceText);
            TextViewBindingAdapter.setText(this.mboundView17, orderSafeFeeInfo);
            TextViewBindingAdapter.setText(this.mboundView18, orderBillCode);
            TextViewBindingAdapter.setText(this.mboundView19, orderMemo);
            // The int from the entity is passed straight to setVisibility, so it must be one of
            // the View visibility constants.
            this.mboundView2.setVisibility(orderCancelVisibility);
            // Because SFPerson null is not equal to "", a null rider name also leaves this row
            // visible.
            this.mboundView20.setVisibility(riderVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, orderSFPerson);
            TextViewBindingAdapter.setText(this.mboundView22, orderSFPersonTel);
            TextViewBindingAdapter.setText(this.mboundView24, orderSFActionState);
            // cancelDateVisibility is GONE only for an empty-string cancel date.
            this.mboundView25.setVisibility(cancelDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, orderCancelDate);
            this.mboundView3.setVisibility(orderPayVisibility);
            this.mboundView4.setVisibility(orderReCreateVisibility);
            this.mboundView5.setVisibility(orderCommentVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, orderBillStates);
            TextViewBindingAdapter.setText(this.mboundView7, orderSendAddressName);
            TextViewBindingAdapter.setText(this.mboundView8, sendAddressText);
            TextViewBindingAdapter.setText(this.mboundView9, sendPersonText);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and after
        // each full refresh. setOrder and setContext never reattach it, and they don't need to,
        // because the callback reads both variables at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            // This pass gives mboundView23 no text; it only carries the tap listener.
            this.mboundView23.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // order.getSFPersonTel()
        java.lang.String orderSFPersonTel = null;
        // order
        OrderEntity order = mOrder;
        // order != null
        boolean orderJavaLangObjectNull = false;
        // context
        OrderDetailActivity context = mContext;
        // context != null
        boolean contextJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates only one callback, with id 1. The
        // activity and the order are read at tap time rather than taken from the last bind.
        contextJavaLangObjectNull = (context) != (null);
        orderJavaLangObjectNull = (order) != (null);
        // If either the activity or the order is null, the tap is ignored.
        if(contextJavaLangObjectNull) {
            if(orderJavaLangObjectNull) {
                orderSFPersonTel = order.getSFPersonTel();

                // Passes the current order's SFPersonTel, which may be null, to the activity.
                context.onCallRiderClick(orderSFPersonTel);
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag 3 (0x8L): !"".equals(Order.SFPerson) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !"".equals(Order.SFPerson) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Order.buttonLayoutVisibility() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Order.buttonLayoutVisibility() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Order.cancelDate.equals("") ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Order.cancelDate.equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
