/*
 * Maps Android layout resource ids and root-view tag strings to concrete binding classes for
 * seventeen layouts, and maps binding variable ids to their names. getDataBinder first turns a
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag string before building the matching binding. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. All three tables are filled once in static
 * initializers and only read afterwards. collectDependencies hands back one extra mapper from the
 * base adapters library, so lookups are not limited to these tables.
 */
package com.dramevik.paotui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.paotui.databinding.ActivityAddRechargeBindingImpl;
import com.dramevik.paotui.databinding.ActivityCreateOrderBindingImpl;
import com.dramevik.paotui.databinding.ActivityFeeDetailBindingImpl;
import com.dramevik.paotui.databinding.ActivityHelpBuyBindingImpl;
import com.dramevik.paotui.databinding.ActivityLoginBindingImpl;
import com.dramevik.paotui.databinding.ActivityOrderDetailBindingImpl;
import com.dramevik.paotui.databinding.ActivityPaySuccessBindingImpl;
import com.dramevik.paotui.databinding.ItemAddTkRechargeBindingImpl;
import com.dramevik.paotui.databinding.ItemCommonAddressBindingImpl;
import com.dramevik.paotui.databinding.ItemCommonGoodsBindingImpl;
import com.dramevik.paotui.databinding.ItemCouponBindingImpl;
import com.dramevik.paotui.databinding.ItemFaqBindingImpl;
import com.dramevik.paotui.databinding.ItemFaqTypeBindingImpl;
import com.dramevik.paotui.databinding.ItemLogisticsBindingImpl;
import com.dramevik.paotui.databinding.ItemOrderListBindingImpl;
import com.dramevik.paotui.databinding.ItemShopSearchBindingImpl;
import com.dramevik.paotui.databinding.ItemTranLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 17 and must stay positive and distinct, because
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDRECHARGE = 1;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 2;

  private static final int LAYOUT_ACTIVITYFEEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYHELPBUY = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 7;

  private static final int LAYOUT_ITEMADDTKRECHARGE = 8;

  private static final int LAYOUT_ITEMCOMMONADDRESS = 9;

  private static final int LAYOUT_ITEMCOMMONGOODS = 10;

  private static final int LAYOUT_ITEMCOUPON = 11;

  private static final int LAYOUT_ITEMFAQ = 12;

  private static final int LAYOUT_ITEMFAQTYPE = 13;

  private static final int LAYOUT_ITEMLOGISTICS = 14;

  private static final int LAYOUT_ITEMORDERLIST = 15;

  private static final int LAYOUT_ITEMSHOPSEARCH = 16;

  private static final int LAYOUT_ITEMTRANLOG = 17;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants; the initial capacity of 17
   * matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs three matching edits: a put here, a case in getDataBinder's switch,
    // and a tag entry in InnerLayoutIdLookup. Missing any one of them makes the layout unreachable
    // or rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_recharge, LAYOUT_ACTIVITYADDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee_detail, LAYOUT_ACTIVITYFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_buy, LAYOUT_ACTIVITYHELPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_tk_recharge, LAYOUT_ITEMADDTKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_address, LAYOUT_ITEMCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_goods, LAYOUT_ITEMCOMMONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_type, LAYOUT_ITEMFAQTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_search, LAYOUT_ITEMSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tran_log, LAYOUT_ITEMTRANLOG);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for resource ids
   * outside the table and throws for known ids whose root tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id not listed above yields 0.
    // The method then skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts. An untagged root fails here with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its layout's "_0" tag string; any other tag, such as one
        // belonging to another layout, throws IllegalArgumentException naming the received tag.
        // Example: R.layout.item_coupon gives 11, which reaches LAYOUT_ITEMCOUPON; the tag
        // "layout/item_coupon_0" then yields a new ItemCouponBindingImpl.
        case  LAYOUT_ACTIVITYADDRECHARGE: {
          if ("layout/activity_add_recharge_0".equals(tag)) {
            return new ActivityAddRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDETAIL: {
          if ("layout/activity_fee_detail_0".equals(tag)) {
            return new ActivityFeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPBUY: {
          if ("layout/activity_help_buy_0".equals(tag)) {
            return new ActivityHelpBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTKRECHARGE: {
          if ("layout/item_add_tk_recharge_0".equals(tag)) {
            return new ItemAddTkRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_tk_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONADDRESS: {
          if ("layout/item_common_address_0".equals(tag)) {
            return new ItemCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONGOODS: {
          if ("layout/item_common_goods_0".equals(tag)) {
            return new ItemCommonGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQTYPE: {
          if ("layout/item_faq_type_0".equals(tag)) {
            return new ItemFaqTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICS: {
          if ("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSEARCH: {
          if ("layout/item_shop_search_0".equals(tag)) {
            return new ItemShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_search is invalid. Received: " + tag);
        }
        // Last case, same pattern: only "layout/item_tran_log_0" is accepted for local id 17.
        case  LAYOUT_ITEMTRANLOG: {
          if ("layout/item_tran_log_0".equals(tag)) {
            return new ItemTranLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tran_log is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every id stored in the table maps to 1–17, each has a
    // case, and each case returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null before any
   * lookup, and the tag is read from the first view only. The switch has no cases, so a known id
   * whose first view is tagged still gets null; the same id with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, for example "layout/item_faq_0" to
   * R.layout.item_faq. A null tag returns 0 without touching the map, and an unknown tag also
   * returns 0 because the map gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example 5 gives "model". Ids outside 0–9 give
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call; its capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads it, following Java's class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids follow the alphabetical order of the names, with 0 reserved for "_all"; the capacity
      // of 10 matches the ten entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "dateFormat");
      sKeys.put(3, "feeDetail");
      sKeys.put(4, "loginParam");
      sKeys.put(5, "model");
      sKeys.put(6, "order");
      sKeys.put(7, "tabIndex");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Its keys must equal, character for character, the tag strings tested in getDataBinder's
   * switch. Otherwise getLayoutId and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Seventeen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; each value is the resource
     * id, not the local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_add_recharge_0", R.layout.activity_add_recharge);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_fee_detail_0", R.layout.activity_fee_detail);
      sKeys.put("layout/activity_help_buy_0", R.layout.activity_help_buy);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/item_add_tk_recharge_0", R.layout.item_add_tk_recharge);
      sKeys.put("layout/item_common_address_0", R.layout.item_common_address);
      sKeys.put("layout/item_common_goods_0", R.layout.item_common_goods);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_faq_type_0", R.layout.item_faq_type);
      sKeys.put("layout/item_logistics_0", R.layout.item_logistics);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_shop_search_0", R.layout.item_shop_search);
      sKeys.put("layout/item_tran_log_0", R.layout.item_tran_log);
    }
  }
}
