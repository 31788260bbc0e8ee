/*
 * View binding for the map address search layout that holds the root ConstraintLayout, a keyword
 * field, a back icon, a result list and a title row. inflate builds
 * R.layout.activity_map_search_address and passes the root to bind. bind resolves the four
 * children by id in order and either returns a binding holding all of them or throws with the
 * first absent id's name.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityMapSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mapAddressKeyEt;

  @NonNull
  public final ImageView mapSearchBackIv;

  @NonNull
  public final RecyclerView mapSearchRv;

  @NonNull
  public final LinearLayout titleLl;

  private ActivityMapSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mapAddressKeyEt, @NonNull ImageView mapSearchBackIv,
      @NonNull RecyclerView mapSearchRv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.mapAddressKeyEt = mapAddressKeyEt;
    this.mapSearchBackIv = mapSearchBackIv;
    this.mapSearchRv = mapSearchRv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent afterwards when requested; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_map_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup is keyword field, back icon, result list, then title row; a missing earlier
   * view stops the search before later ones are checked.
   */
  @NonNull
  public static ActivityMapSearchAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.map_address_key_et;
      EditText mapAddressKeyEt = rootView.findViewById(id);
      if (mapAddressKeyEt == null) {
        break missingId;
      }

      id = R.id.map_search_back_iv;
      ImageView mapSearchBackIv = rootView.findViewById(id);
      if (mapSearchBackIv == null) {
        break missingId;
      }

      id = R.id.map_search_rv;
      RecyclerView mapSearchRv = rootView.findViewById(id);
      if (mapSearchRv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView must be a ConstraintLayout or
      // the cast throws.
      return new ActivityMapSearchAddressBinding((ConstraintLayout) rootView, mapAddressKeyEt,
          mapSearchBackIv, mapSearchRv, titleLl);
    }
    // id holds the unresolved id at the break, so getResourceName gives the name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
