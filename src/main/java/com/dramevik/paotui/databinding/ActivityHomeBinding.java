/*
 * Holds the views of the activity_home layout, whose root is a DrawerLayout. It covers a map view,
 * banner, tab layout, non-scrolling view pager, custom scroll view and several text, image and
 * layout views. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each view by id in a fixed order and passes them, together with the root, to the
 * private constructor. Lookups for a view are never retried: the first id not found ends binding
 * with a NullPointerException naming that resource.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.peltenor.baseutil.view.MyScrollView;
import com.dramevik.paotui.R;
import com.dramevik.paotui.common.NoScrollViewPager;
import com.youth.banner.Banner;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView addNameTv;

  @NonNull
  public final LinearLayout contentTopLl;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking this
   * view up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button helpBuyBt;

  @NonNull
  public final Banner localCityBanner;

  @NonNull
  public final TabLayout localCityTb;

  @NonNull
  public final NoScrollViewPager localCityVp;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MapView mapMv;

  @NonNull
  public final TextView markerInfoTv;

  @NonNull
  public final MyScrollView mySv;

  @NonNull
  public final ImageView orderIv;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final ImageView userIv;

  /**
   * The constructor only stores references. Every argument is checked or cast by bind before it
   * gets here.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView addNameTv,
      @NonNull LinearLayout contentTopLl, @NonNull DrawerLayout drawerLayout,
      @NonNull Button helpBuyBt, @NonNull Banner localCityBanner, @NonNull TabLayout localCityTb,
      @NonNull NoScrollViewPager localCityVp, @NonNull ImageView locationIv, @NonNull MapView mapMv,
      @NonNull TextView markerInfoTv, @NonNull MyScrollView mySv, @NonNull ImageView orderIv,
      @NonNull LinearLayout tabLl, @NonNull ConstraintLayout titleCl, @NonNull ImageView userIv) {
    this.rootView = rootView;
    this.addNameTv = addNameTv;
    this.contentTopLl = contentTopLl;
    this.drawerLayout = drawerLayout;
    this.helpBuyBt = helpBuyBt;
    this.localCityBanner = localCityBanner;
    this.localCityTb = localCityTb;
    this.localCityVp = localCityVp;
    this.locationIv = locationIv;
    this.mapMv = mapMv;
    this.markerInfoTv = markerInfoTv;
    this.mySv = mySv;
    this.orderIv = orderIv;
    this.tabLl = tabLl;
    this.titleCl = titleCl;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root itself. A true attachToParent with a
   * null parent throws from addView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several views are absent. add_name_tv
   * and content_top_ll are checked before the root is cast.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.add_name_tv;
      TextView addNameTv = rootView.findViewById(id);
      if (addNameTv == null) {
        break missingId;
      }

      id = R.id.content_top_ll;
      LinearLayout contentTopLl = rootView.findViewById(id);
      if (contentTopLl == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so it can never be reported missing. If the root
      // is not a DrawerLayout, a ClassCastException is thrown here, after the first two lookups
      // have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.help_buy_bt;
      Button helpBuyBt = rootView.findViewById(id);
      if (helpBuyBt == null) {
        break missingId;
      }

      id = R.id.local_city_banner;
      Banner localCityBanner = rootView.findViewById(id);
      if (localCityBanner == null) {
        break missingId;
      }

      id = R.id.local_city_tb;
      TabLayout localCityTb = rootView.findViewById(id);
      if (localCityTb == null) {
        break missingId;
      }

      id = R.id.local_city_vp;
      NoScrollViewPager localCityVp = rootView.findViewById(id);
      if (localCityVp == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      // The map view is only found here. This holder does not call any of its lifecycle methods;
      // that is left to whoever owns the binding.
      id = R.id.map_mv;
      MapView mapMv = rootView.findViewById(id);
      if (mapMv == null) {
        break missingId;
      }

      id = R.id.marker_info_tv;
      TextView markerInfoTv = rootView.findViewById(id);
      if (markerInfoTv == null) {
        break missingId;
      }

      id = R.id.my_sv;
      MyScrollView mySv = rootView.findViewById(id);
      if (mySv == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = rootView.findViewById(id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.user_iv;
      ImageView userIv = rootView.findViewById(id);
      if (userIv == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both the root and drawerLayout, so the two
      // fields share one instance.
      return new ActivityHomeBinding((DrawerLayout) rootView, addNameTv, contentTopLl, drawerLayout,
          helpBuyBt, localCityBanner, localCityTb, localCityVp, locationIv, mapMv, markerInfoTv,
          mySv, orderIv, tabLl, titleCl, userIv);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
