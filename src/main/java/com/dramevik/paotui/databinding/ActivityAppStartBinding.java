/*
 * Turns the activity_app_start layout into an object that holds typed references to its root and
 * five child views, so callers read fields instead of calling findViewById. The inflate overloads
 * create the view tree and hand it to bind. bind looks each child up by id and either returns a
 * fully filled binding or throws. The fields are final and set once in the private constructor,
 * which only bind calls, so a binding built here holds no null field.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dramevik.paotui.R;

public final class ActivityAppStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginNowBt;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final ConstraintLayout startLayout;

  private ActivityAppStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button beginNowBt,
      @NonNull ImageView companyIv, @NonNull ConstraintLayout guideLayout, @NonNull ViewPager guideVp,
      @NonNull ConstraintLayout startLayout) {
    this.rootView = rootView;
    this.beginNowBt = beginNowBt;
    this.companyIv = companyIv;
    this.guideLayout = guideLayout;
    this.guideVp = guideVp;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the returned root has no parent
    // and no layout params from one. The caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attachment, if asked for, happens next through addView. With
    // attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.begin_now_bt;
      Button beginNowBt = rootView.findViewById(id);
      if (beginNowBt == null) {
        break missingId;
      }

      id = R.id.company_iv;
      ImageView companyIv = rootView.findViewById(id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_vp;
      ViewPager guideVp = rootView.findViewById(id);
      if (guideVp == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ConstraintLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      return new ActivityAppStartBinding((ConstraintLayout) rootView, beginNowBt, companyIv,
          guideLayout, guideVp, startLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
