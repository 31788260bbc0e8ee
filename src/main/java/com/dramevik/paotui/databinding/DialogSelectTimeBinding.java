/*
 * Binds the dialog_select_time layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds the cancel and confirm TextViews, three WheelViews and a divider View
 * by id. Lookups run in a fixed order and stop at the first absent id, which is reported by
 * resource name in a NullPointerException. Each field then refers to a view inside the
 * ConstraintLayout that getRoot returns.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltenor.baseutil.view.wheelview.WheelView;
import com.dramevik.paotui.R;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final WheelView dateWv;

  @NonNull
  public final WheelView hourWv;

  @NonNull
  public final View line;

  @NonNull
  public final WheelView minuteWv;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field is
   * ever null.
   */
  private DialogSelectTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull WheelView dateWv, @NonNull WheelView hourWv,
      @NonNull View line, @NonNull WheelView minuteWv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dateWv = dateWv;
    this.hourWv = hourWv;
    this.line = line;
    this.minuteWv = minuteWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; with attachToParent true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.date_wv;
      WheelView dateWv = rootView.findViewById(R.id.date_wv);
      if (dateWv == null) {
        break missingId;
      }

      id = R.id.hour_wv;
      WheelView hourWv = rootView.findViewById(R.id.hour_wv);
      if (hourWv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.minute_wv;
      WheelView minuteWv = rootView.findViewById(R.id.minute_wv);
      if (minuteWv == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a missing child is reported before a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new DialogSelectTimeBinding((ConstraintLayout) rootView, cancelTv, confirmTv, dateWv,
          hourWv, line, minuteWv);
    }
    // Example: if cancel_tv is found but confirm_tv is not, id stays confirm_tv and the three
    // WheelViews and the divider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
