/*
 * Binds the fragment_mine layout, whose root is a ScrollView, to eighteen typed child views: six
 * TextViews, an ImageView, a CardView and ten LinearLayouts. inflate creates the tree from the
 * layout and bind finds each view by id in a fixed order, storing them in public final fields
 * inside the ScrollView that getRoot returns. Lookups stop at the first id not found, which is
 * reported by resource name in a NullPointerException; a view of the wrong class, or a root that
 * is not a ScrollView, fails with ClassCastException instead.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child, so the other views live deeper in the tree;
   * bind's lookups search every descendant.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView couponCountTv;

  /**
   * Typed as the AndroidX CardView; the view with id discount_cv must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final CardView discountCv;

  @NonNull
  public final LinearLayout menuAddressLl;

  @NonNull
  public final LinearLayout menuContactLl;

  @NonNull
  public final LinearLayout menuCouponLl;

  @NonNull
  public final LinearLayout menuFaqLl;

  @NonNull
  public final LinearLayout menuGoodsLl;

  @NonNull
  public final LinearLayout menuSettingLl;

  @NonNull
  public final LinearLayout menuUpdateLl;

  @NonNull
  public final LinearLayout mineInfoLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newVersionIv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView userTypeTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout walletLl;

  /**
   * Parameter order matches the field order; since ten parameters are LinearLayouts and six are
   * TextViews, swapping two of one type would compile yet bind the wrong views, so only bind
   * should call this.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull TextView accountTv,
      @NonNull TextView contactTv, @NonNull TextView couponCountTv, @NonNull CardView discountCv,
      @NonNull LinearLayout menuAddressLl, @NonNull LinearLayout menuContactLl,
      @NonNull LinearLayout menuCouponLl, @NonNull LinearLayout menuFaqLl,
      @NonNull LinearLayout menuGoodsLl, @NonNull LinearLayout menuSettingLl,
      @NonNull LinearLayout menuUpdateLl, @NonNull LinearLayout mineInfoLl,
      @NonNull TextView nameTv, @NonNull ImageView newVersionIv, @NonNull LinearLayout orderLl,
      @NonNull TextView userTypeTv, @NonNull TextView versionTv, @NonNull LinearLayout walletLl) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.contactTv = contactTv;
    this.couponCountTv = couponCountTv;
    this.discountCv = discountCv;
    this.menuAddressLl = menuAddressLl;
    this.menuContactLl = menuContactLl;
    this.menuCouponLl = menuCouponLl;
    this.menuFaqLl = menuFaqLl;
    this.menuGoodsLl = menuGoodsLl;
    this.menuSettingLl = menuSettingLl;
    this.menuUpdateLl = menuUpdateLl;
    this.mineInfoLl = mineInfoLl;
    this.nameTv = nameTv;
    this.newVersionIv = newVersionIv;
    this.orderLl = orderLl;
    this.userTypeTv = userTypeTv;
    this.versionTv = versionTv;
    this.walletLl = walletLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind; all eighteen fields are views inside this one tree, so
    // inflating again yields a new binding rather than updating this one.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the ScrollView root, not the parent; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several ids are absent the message names the
      // alphabetically first, e.g. account_tv before wallet_ll.
      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(R.id.account_tv);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(R.id.contact_tv);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.coupon_count_tv;
      TextView couponCountTv = rootView.findViewById(R.id.coupon_count_tv);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.discount_cv;
      CardView discountCv = rootView.findViewById(R.id.discount_cv);
      if (discountCv == null) {
        break missingId;
      }

      id = R.id.menu_address_ll;
      LinearLayout menuAddressLl = rootView.findViewById(R.id.menu_address_ll);
      if (menuAddressLl == null) {
        break missingId;
      }

      id = R.id.menu_contact_ll;
      LinearLayout menuContactLl = rootView.findViewById(R.id.menu_contact_ll);
      if (menuContactLl == null) {
        break missingId;
      }

      id = R.id.menu_coupon_ll;
      LinearLayout menuCouponLl = rootView.findViewById(R.id.menu_coupon_ll);
      if (menuCouponLl == null) {
        break missingId;
      }

      id = R.id.menu_faq_ll;
      LinearLayout menuFaqLl = rootView.findViewById(R.id.menu_faq_ll);
      if (menuFaqLl == null) {
        break missingId;
      }

      id = R.id.menu_goods_ll;
      LinearLayout menuGoodsLl = rootView.findViewById(R.id.menu_goods_ll);
      if (menuGoodsLl == null) {
        break missingId;
      }

      id = R.id.menu_setting_ll;
      LinearLayout menuSettingLl = rootView.findViewById(R.id.menu_setting_ll);
      if (menuSettingLl == null) {
        break missingId;
      }

      id = R.id.menu_update_ll;
      LinearLayout menuUpdateLl = rootView.findViewById(R.id.menu_update_ll);
      if (menuUpdateLl == null) {
        break missingId;
      }

      id = R.id.mine_info_ll;
      LinearLayout mineInfoLl = rootView.findViewById(R.id.mine_info_ll);
      if (mineInfoLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newVersionIv;
      // newVersionIv must be an ImageView for this assignment to succeed.
      ImageView newVersionIv = rootView.findViewById(R.id.newVersionIv);
      if (newVersionIv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = rootView.findViewById(R.id.order_ll);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.user_type_tv;
      TextView userTypeTv = rootView.findViewById(R.id.user_type_tv);
      if (userTypeTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(R.id.version_tv);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.wallet_ll;
      LinearLayout walletLl = rootView.findViewById(R.id.wallet_ll);
      if (walletLl == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeed; the ScrollView cast comes last, so a
      // missing child is reported before a wrong root type.
      return new FragmentMineBinding((ScrollView) rootView, accountTv, contactTv, couponCountTv,
          discountCv, menuAddressLl, menuContactLl, menuCouponLl, menuFaqLl, menuGoodsLl,
          menuSettingLl, menuUpdateLl, mineInfoLl, nameTv, newVersionIv, orderLl, userTypeTv,
          versionTv, walletLl);
    }
    // Example: if order_ll is absent, the lookups through newVersionIv pass, id becomes order_ll,
    // and user_type_tv, version_tv and wallet_ll are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
