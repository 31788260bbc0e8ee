/*
 * Holds the views of the address search layout under a ConstraintLayout root: a title bar row, a
 * back image, a key input, two text views and a RecyclerView. inflate builds the layout, and bind
 * then looks up all six ids in order. bind stops at the first missing view with a
 * NullPointerException that names it. Each field is set once in the private constructor, so a
 * binding can be kept and reused for the life of its view tree.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNameTv;

  @NonNull
  public final EditText addressKeyEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView mapSelectBt;

  @NonNull
  public final RecyclerView searchAddRv;

  @NonNull
  public final LinearLayout titleLl;

  private ActivitySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNameTv, @NonNull EditText addressKeyEt, @NonNull ImageView backIv,
      @NonNull TextView mapSelectBt, @NonNull RecyclerView searchAddRv,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.addNameTv = addNameTv;
    this.addressKeyEt = addressKeyEt;
    this.backIv = backIv;
    this.mapSelectBt = mapSelectBt;
    this.searchAddRv = searchAddRv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, and a parent, if given,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the missing view, for example
    // title_ll when the other five are found.
    int id;
    missingId: {
      id = R.id.add_name_tv;
      TextView addNameTv = rootView.findViewById(id);
      if (addNameTv == null) {
        break missingId;
      }

      id = R.id.address_key_et;
      EditText addressKeyEt = rootView.findViewById(id);
      if (addressKeyEt == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.map_select_bt;
      TextView mapSelectBt = rootView.findViewById(id);
      if (mapSelectBt == null) {
        break missingId;
      }

      id = R.id.search_add_rv;
      // The result is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException here.
      RecyclerView searchAddRv = rootView.findViewById(id);
      if (searchAddRv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivitySearchAddressBinding((ConstraintLayout) rootView, addNameTv,
          addressKeyEt, backIv, mapSelectBt, searchAddRv, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by resource name, for example "com.dramevik.paotui:id/add_name_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
