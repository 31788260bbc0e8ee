/*
 * Binds the dialog_order_time_select layout under a ConstraintLayout root: a title TextView, a
 * close ImageView and two RecyclerViews, select_day_rv and select_time_rv. inflate makes the tree
 * and hands it to bind. bind resolves the ids in order and either returns the full binding or
 * throws for the first missing id.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class DialogOrderTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * selectDayRv and selectTimeRv are separate lists, and the binding holds no adapter or link
   * between them.
   */
  @NonNull
  public final RecyclerView selectDayRv;

  @NonNull
  public final ImageView selectTimeClose;

  @NonNull
  public final RecyclerView selectTimeRv;

  @NonNull
  public final TextView title;

  private DialogOrderTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectDayRv, @NonNull ImageView selectTimeClose,
      @NonNull RecyclerView selectTimeRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectDayRv = selectDayRv;
    this.selectTimeClose = selectTimeClose;
    this.selectTimeRv = selectTimeRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to addView below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_order_time_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.select_day_rv;
      RecyclerView selectDayRv = rootView.findViewById(id);
      if (selectDayRv == null) {
        break missingId;
      }

      id = R.id.select_time_close;
      ImageView selectTimeClose = rootView.findViewById(id);
      if (selectTimeClose == null) {
        break missingId;
      }

      id = R.id.select_time_rv;
      RecyclerView selectTimeRv = rootView.findViewById(id);
      if (selectTimeRv == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when the three earlier views exist.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogOrderTimeSelectBinding((ConstraintLayout) rootView, selectDayRv,
          selectTimeClose, selectTimeRv, title);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
