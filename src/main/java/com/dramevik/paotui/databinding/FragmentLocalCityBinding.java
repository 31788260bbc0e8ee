/*
 * Binds the fragment_local_city layout to six typed views in a ConstraintLayout root: a Button, a
 * Banner, a TabLayout, a NoScrollViewPager, a LinearLayout and a plain View. inflate builds the
 * tree and bind resolves each id in order, so the fields hold direct references and callers need
 * no later lookups. A missing id ends the lookups with a NullPointerException naming it; a view of
 * the wrong class fails at its assignment with ClassCastException.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.paotui.R;
import com.dramevik.paotui.common.NoScrollViewPager;
import com.youth.banner.Banner;

public final class FragmentLocalCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button helpBuyBt;

  @NonNull
  public final Banner localCityBanner;

  /**
   * This class does not connect the TabLayout to the pager below; the two are only held side by
   * side.
   */
  @NonNull
  public final TabLayout localCityTb;

  /**
   * Typed as NoScrollViewPager, so the view with id local_city_vp must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final NoScrollViewPager localCityVp;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final View view;

  private FragmentLocalCityBinding(@NonNull ConstraintLayout rootView, @NonNull Button helpBuyBt,
      @NonNull Banner localCityBanner, @NonNull TabLayout localCityTb,
      @NonNull NoScrollViewPager localCityVp, @NonNull LinearLayout tabLl, @NonNull View view) {
    this.rootView = rootView;
    this.helpBuyBt = helpBuyBt;
    this.localCityBanner = localCityBanner;
    this.localCityTb = localCityTb;
    this.localCityVp = localCityVp;
    this.tabLl = tabLl;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.help_buy_bt;
      Button helpBuyBt = rootView.findViewById(R.id.help_buy_bt);
      if (helpBuyBt == null) {
        break missingId;
      }

      id = R.id.local_city_banner;
      Banner localCityBanner = rootView.findViewById(R.id.local_city_banner);
      if (localCityBanner == null) {
        break missingId;
      }

      id = R.id.local_city_tb;
      TabLayout localCityTb = rootView.findViewById(R.id.local_city_tb);
      if (localCityTb == null) {
        break missingId;
      }

      id = R.id.local_city_vp;
      NoScrollViewPager localCityVp = rootView.findViewById(R.id.local_city_vp);
      if (localCityVp == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(R.id.tab_ll);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup matches any view class carrying this id, so only its absence can fail
      // here.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout.
      return new FragmentLocalCityBinding((ConstraintLayout) rootView, helpBuyBt, localCityBanner,
          localCityTb, localCityVp, tabLl, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
