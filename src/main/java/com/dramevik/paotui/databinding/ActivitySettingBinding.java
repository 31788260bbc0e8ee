/*
 * Wraps the inflated activity_setting tree in a binding whose getRoot returns the top
 * LinearLayout. inflate creates the tree from the layout and passes it to bind, and bind may also
 * be called directly on a tree inflated elsewhere. Both paths meet in bind, which either returns
 * the binding or throws, so no partly filled binding is ever produced.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

/**
 * Holds the views of the activity_setting layout: five LinearLayout rows and version_tv. All are
 * looked up once in bind and are never null afterwards.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuAboutLl;

  @NonNull
  public final LinearLayout menuExitLl;

  @NonNull
  public final LinearLayout menuPermissionLl;

  @NonNull
  public final LinearLayout menuSafetyLl;

  @NonNull
  public final LinearLayout menuUpdateLl;

  @NonNull
  public final TextView versionTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuAboutLl, @NonNull LinearLayout menuExitLl,
      @NonNull LinearLayout menuPermissionLl, @NonNull LinearLayout menuSafetyLl,
      @NonNull LinearLayout menuUpdateLl, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.menuAboutLl = menuAboutLl;
    this.menuExitLl = menuExitLl;
    this.menuPermissionLl = menuPermissionLl;
    this.menuSafetyLl = menuSafetyLl;
    this.menuUpdateLl = menuUpdateLl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same attached result, while still
    // letting the parent shape the layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each row may sit at any depth
      // in the layout.
      id = R.id.menu_about_ll;
      LinearLayout menuAboutLl = rootView.findViewById(id);
      if (menuAboutLl == null) {
        break missingId;
      }

      id = R.id.menu_exit_ll;
      LinearLayout menuExitLl = rootView.findViewById(id);
      if (menuExitLl == null) {
        break missingId;
      }

      id = R.id.menu_permission_ll;
      LinearLayout menuPermissionLl = rootView.findViewById(id);
      if (menuPermissionLl == null) {
        break missingId;
      }

      id = R.id.menu_safety_ll;
      LinearLayout menuSafetyLl = rootView.findViewById(id);
      if (menuSafetyLl == null) {
        break missingId;
      }

      id = R.id.menu_update_ll;
      LinearLayout menuUpdateLl = rootView.findViewById(id);
      if (menuUpdateLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all six views are found; any other root type
      // throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, menuAboutLl, menuExitLl,
          menuPermissionLl, menuSafetyLl, menuUpdateLl, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, and later ids are not checked. For example, it
    // names menu_exit_ll when menu_about_ll exists but menu_exit_ll does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
