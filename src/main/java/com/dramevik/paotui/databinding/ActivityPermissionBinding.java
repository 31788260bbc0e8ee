/*
 * Holds direct references to the four views of the permission layout, each found once by id. Both
 * inflate overloads end in bind, which checks each id in a fixed order and throws on the first
 * view it cannot find, so a returned binding always has every field set. The layout root must be a
 * LinearLayout, because bind casts it.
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

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locPermStatusTv;

  @NonNull
  public final LinearLayout openLocationLl;

  @NonNull
  public final LinearLayout openMsgLl;

  @NonNull
  public final TextView pushStatusTv;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locPermStatusTv, @NonNull LinearLayout openLocationLl,
      @NonNull LinearLayout openMsgLl, @NonNull TextView pushStatusTv) {
    this.rootView = rootView;
    this.locPermStatusTv = locPermStatusTv;
    this.openLocationLl = openLocationLl;
    this.openMsgLl = openMsgLl;
    this.pushStatusTv = pushStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, and the caller is responsible for placing it in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately, so bind receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.loc_perm_status_tv;
      TextView locPermStatusTv = rootView.findViewById(id);
      if (locPermStatusTv == null) {
        break missingId;
      }

      id = R.id.open_location_ll;
      LinearLayout openLocationLl = rootView.findViewById(id);
      if (openLocationLl == null) {
        break missingId;
      }

      id = R.id.open_msg_ll;
      LinearLayout openMsgLl = rootView.findViewById(id);
      if (openMsgLl == null) {
        break missingId;
      }

      id = R.id.push_status_tv;
      TextView pushStatusTv = rootView.findViewById(id);
      if (pushStatusTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, locPermStatusTv, openLocationLl,
          openMsgLl, pushStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.dramevik.paotui:id/loc_perm_status_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
