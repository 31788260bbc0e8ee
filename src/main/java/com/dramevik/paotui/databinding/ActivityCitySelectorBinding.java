/*
 * Gives activity_city_selector callers typed fields for a ListView, the app's SectionBar, an
 * EditText and a TextView under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind resolves the four ids and builds the binding through the private constructor, or
 * throws if an id is missing.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;
import com.dramevik.paotui.widgets.FastIndex.SectionBar;

/**
 * Typed references for activity_city_selector, rooted in a LinearLayout. The view with id sbCity
 * must be an instance of the app's SectionBar, or assignment throws ClassCastException.
 */
public final class ActivityCitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final SectionBar sbCity;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView selectedCityTv;

  private ActivityCitySelectorBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCity,
      @NonNull SectionBar sbCity, @NonNull EditText searchEt, @NonNull TextView selectedCityTv) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.sbCity = sbCity;
    this.searchEt = searchEt;
    this.selectedCityTv = selectedCityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and gets no parent layout
    // params. The caller places it, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here. Attachment, when asked for, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked as lvCity, sbCity, search_et, selected_city_tv. The first missing one in
    // that order is the one reported.
    missingId: {
      id = R.id.lvCity;
      ListView lvCity = rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.sbCity;
      SectionBar sbCity = rootView.findViewById(id);
      if (sbCity == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selected_city_tv;
      TextView selectedCityTv = rootView.findViewById(id);
      if (selectedCityTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after all four children were found.
      return new ActivityCitySelectorBinding((LinearLayout) rootView, lvCity, sbCity, searchEt,
          selectedCityTv);
    }
    // id still holds the last id tried, which is the one whose view was null. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
