/*
 * Fills a fee-breakdown layout from one order entity. The constructor takes the views that
 * mapBindings found in twenty array slots, passes the map view to the parent class and marks
 * everything dirty. setFeeDetail and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads each fee value from the entity, builds
 * the display strings, and applies texts and row visibilities in one batch. After construction,
 * every read and write of mDirtyFlags happens inside synchronized(this), because the setters and
 * the binding pass can run at different times.
 */
package com.dramevik.paotui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeeDetailBindingImpl extends ActivityFeeDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only views
     * from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the map view is registered by id, and it is placed in slot 19. The other slots are
     * filled by mapBindings without an entry in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dramevik.paotui.R.id.mapView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numeric suffix of each mboundView field is the index of the bindings-array slot the
     * constructor reads it from. Slots 0 to 18 are held here, and slot 19 goes to the parent
     * class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and returns an array of 20 slots, indices 0 to 19. That
     * count must cover the highest index used below, 19 for the map view, or the array read in the
     * private constructor goes out of bounds.
     */
    public ActivityFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout is expected to hold there. A layout change that
     * puts another view type in a slot fails here with ClassCastException rather than later during
     * binding.
     */
    private ActivityFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared right after the view is taken from its slot, so tags set on
        // these views afterwards are not mixed with what the layout carried.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last because it requests a rebind that reads the fields assigned above. It also
        // replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2. Any pending 0x1 bit is dropped, but this makes no difference
     * because executeBindings tests both bits with the same 0x3 mask and recomputes everything
     * either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This is true from construction until the first
     * executeBindings clears the flags, and again after each setter call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setFeeDetail. The cast there throws
     * ClassCastException if the object is not an OrderEntity. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFeeDetail((com.dramevik.paotui.modules.order.entity.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before the flag is raised, so a pass triggered by that flag sees the
     * new entity. Null is accepted; executeBindings then leaves every raw value null.
     */
    @Override
    public void setFeeDetail(@Nullable com.dramevik.paotui.modules.order.entity.OrderEntity FeeDetail) {
        this.mFeeDetail = FeeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts, so listeners of that property are told the
        // entity changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Reports no change for every observed field. Only setFeeDetail and invalidateAll can make
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes all nineteen views whenever either dirty bit is set. No partial update exists, so
     * adding a view means adding it to both blocks below.
     */
    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step. If setFeeDetail runs while views are being
        // updated, it raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All visibility locals start at 0, which is View.VISIBLE, so with a null entity every row
        // stays shown. The suffixes do not follow view order: Visibility5 holds the time fee, 6
        // the weight fee, 3 safeFee and 4 addmoney. Check the assignments below before renaming
        // any of them.
        int feeDetailVisibility = 0;
        int feeDetailVisibility1 = 0;
        int feeDetailVisibility2 = 0;
        int feeDetailVisibility3 = 0;
        int feeDetailVisibility4 = 0;
        int feeDetailVisibility5 = 0;
        int feeDetailVisibility6 = 0;
        java.lang.String feeDetailGoodsFee = null;
        java.lang.String feeDetailTimeFee = null;
        java.lang.String feeDetailWeightFee = null;
        java.lang.String feeDetailBaseFee = null;
        java.lang.String feeDetailVipSalesFormat = null;
        java.lang.String feeDetailDistanceKm = null;
        java.lang.String feeDetailVipSalesMoney = null;
        java.lang.String feeDetailTotalPayMoney = null;
        java.lang.String feeDetailSalesMoney = null;
        java.lang.String feeDetailAddmoney = null;
        java.lang.String feeDetailSafeFee = null;
        java.lang.String goodsFeeText = null;
        java.lang.String timeFeeText = null;
        java.lang.String weightFeeText = null;
        java.lang.String baseFeeText = null;
        java.lang.String vipSalesText = null;
        java.lang.String distanceText = null;
        java.lang.String vipSalesMoneyText = null;
        java.lang.String totalPayMoneyText = null;
        java.lang.String salesMoneyText = null;
        java.lang.String addmoneyText = null;
        java.lang.String safeFeeText = null;
        // mFeeDetail is read once into a local, so every value in this pass comes from the same
        // entity even if the setter runs meanwhile.
        com.dramevik.paotui.modules.order.entity.OrderEntity feeDetail = mFeeDetail;

        // The mask 0x3 matches the setter's bit 0x1 and invalidateAll's bit 0x2, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only on a non-null entity. Each string below is then built by
                // Java concatenation, so a null raw value becomes the literal text null before the
                // suffix. For example, a goodsFee of "5" yields "5" followed by the fixed suffix,
                // and a null one yields "null" followed by it. The total uses a "¥" prefix, and
                // the two discount amounts use a "-" prefix.
                if (feeDetail != null) {
                    // read feeDetail.goodsFee
                    feeDetailGoodsFee = feeDetail.getGoodsFee();
                    // read feeDetail.timeFee
                    feeDetailTimeFee = feeDetail.getTimeFee();
                    // read feeDetail.weightFee
                    feeDetailWeightFee = feeDetail.getWeightFee();
                    // read feeDetail.baseFee
                    feeDetailBaseFee = feeDetail.getBaseFee();
                    // read feeDetail.vipSalesFormat()
                    feeDetailVipSalesFormat = feeDetail.vipSalesFormat();
                    // read feeDetail.distanceKm()
                    feeDetailDistanceKm = feeDetail.distanceKm();
                    // read feeDetail.vipSalesMoney
                    feeDetailVipSalesMoney = feeDetail.getVipSalesMoney();
                    // read feeDetail.totalPayMoney
                    feeDetailTotalPayMoney = feeDetail.getTotalPayMoney();
                    // read feeDetail.salesMoney
                    feeDetailSalesMoney = feeDetail.getSalesMoney();
                    // read feeDetail.addmoney
                    feeDetailAddmoney = feeDetail.getAddmoney();
                    // read feeDetail.safeFee
                    feeDetailSafeFee = feeDetail.getSafeFee();
                }


                    // read (feeDetail.goodsFee) + ("元")
                    goodsFeeText = (feeDetailGoodsFee) + ("元");
                    // read (feeDetail.timeFee) + ("元")
                    timeFeeText = (feeDetailTimeFee) + ("元");
                    // read (feeDetail.weightFee) + ("元")
                    weightFeeText = (feeDetailWeightFee) + ("元");
                    // read (feeDetail.baseFee) + ("元")
                    baseFeeText = (feeDetailBaseFee) + ("元");
                    // read ("VIP ") + (feeDetail.vipSalesFormat()) + ("折优惠")
                    vipSalesText = ("VIP ") + (feeDetailVipSalesFormat) + ("折优惠");
                    // read (feeDetail.distanceKm()) + ("公里")
                    distanceText = (feeDetailDistanceKm) + ("公里");
                    // read ("-") + (feeDetail.vipSalesMoney) + ("元")
                    vipSalesMoneyText = ("-") + (feeDetailVipSalesMoney) + ("元");
                    // read ("¥") + (feeDetail.totalPayMoney)
                    totalPayMoneyText = ("¥") + (feeDetailTotalPayMoney);
                    // read ("-") + (feeDetail.salesMoney) + ("元")
                    salesMoneyText = ("-") + (feeDetailSalesMoney) + ("元");
                    // read (feeDetail.addmoney) + ("元")
                    addmoneyText = (feeDetailAddmoney) + ("元");
                    // read (feeDetail.safeFee) + ("元")
                    safeFeeText = (feeDetailSafeFee) + ("元");


                // The entity decides each row's visibility from the same raw strings used for the
                // texts. baseFee, distanceKm and totalPayMoney get no visibility call, so this
                // code never hides their views.
                if (feeDetail != null) {
                    // read feeDetail.visibility(goodsFee)
                    feeDetailVisibility = feeDetail.visibility(feeDetailGoodsFee);
                    // read feeDetail.visibility(timeFee)
                    feeDetailVisibility5 = feeDetail.visibility(feeDetailTimeFee);
                    // read feeDetail.visibility(weightFee)
                    feeDetailVisibility6 = feeDetail.visibility(feeDetailWeightFee);
                    // read feeDetail.visibility(vipSalesMoney)
                    feeDetailVisibility1 = feeDetail.visibility(feeDetailVipSalesMoney);
                    // read feeDetail.visibility(salesMoney)
                    feeDetailVisibility2 = feeDetail.visibility(feeDetailSalesMoney);
                    // read feeDetail.visibility(addmoney)
                    feeDetailVisibility4 = feeDetail.visibility(feeDetailAddmoney);
                    // read feeDetail.visibility(safeFee)
                    feeDetailVisibility3 = feeDetail.visibility(feeDetailSafeFee);
                }
        }
        // Uses the same mask as the computing block, so texts and visibilities are always applied
        // together from one consistent set of locals.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each LinearLayout row takes its visibility from the fee shown in the following text
            // view(s): row 4 goods (5), 6 weight (7), 8 time (9), 10 safeFee (11), 12 addmoney
            // (13), 14 VIP (15 and 16), and 17 sales (18). Views 1, 2 and 3 show total, distance
            // and base fee.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, totalPayMoneyText);
            this.mboundView10.setVisibility(feeDetailVisibility3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, safeFeeText);
            this.mboundView12.setVisibility(feeDetailVisibility4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, addmoneyText);
            // The VIP row is shown or hidden based on vipSalesMoney alone, even though it holds
            // both the discount-format text and the amount.
            this.mboundView14.setVisibility(feeDetailVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vipSalesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vipSalesMoneyText);
            this.mboundView17.setVisibility(feeDetailVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, salesMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseFeeText);
            this.mboundView4.setVisibility(feeDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsFeeText);
            this.mboundView6.setVisibility(feeDetailVisibility6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, weightFeeText);
            this.mboundView8.setVisibility(feeDetailVisibility5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeFeeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
