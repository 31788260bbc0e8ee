/*
 * View binding for the map address picking layout that holds the root ConstraintLayout, a map
 * view, a result list and a locate icon. inflate builds R.layout.activity_map_select_address and
 * passes the root to bind. bind resolves the three children by id and returns a binding only when
 * each is present, otherwise throwing with the missing id's name.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.dramevik.paotui.R;

public final class ActivityMapSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapMv;

  @NonNull
  public final RecyclerView mapSearchRv;

  @NonNull
  public final ImageView moveLocationIv;

  private ActivityMapSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapMv,
      @NonNull RecyclerView mapSearchRv, @NonNull ImageView moveLocationIv) {
    this.rootView = rootView;
    this.mapMv = mapMv;
    this.mapSearchRv = mapSearchRv;
    this.moveLocationIv = moveLocationIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request; attaching with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_map_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as map view, result list, then locate icon, and the first one not found ends the
   * search.
   */
  @NonNull
  public static ActivityMapSelectAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.map_mv;
      MapView mapMv = rootView.findViewById(id);
      if (mapMv == null) {
        break missingId;
      }

      id = R.id.map_search_rv;
      RecyclerView mapSearchRv = rootView.findViewById(id);
      if (mapSearchRv == null) {
        break missingId;
      }

      id = R.id.move_location_iv;
      ImageView moveLocationIv = rootView.findViewById(id);
      if (moveLocationIv == null) {
        break missingId;
      }

      // All three views were found at this point; the root must be a ConstraintLayout or the cast
      // fails.
      return new ActivityMapSelectAddressBinding((ConstraintLayout) rootView, mapMv, mapSearchRv,
          moveLocationIv);
    }
    // id is still the id of the view that was not found, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
