/*
 * Holds direct references to the views of the activity_about layout, which are a ConstraintLayout
 * root, four LinearLayouts and two TextViews, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up every child by id
 * and fails as soon as one is absent. Instances come only from these static methods because the
 * constructor is private.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.paotui.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menuExitLl;

  @NonNull
  public final LinearLayout parcelAgreementLl;

  @NonNull
  public final LinearLayout privacyPolicyLl;

  @NonNull
  public final LinearLayout registrationProtocolLl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuExitLl, @NonNull LinearLayout parcelAgreementLl,
      @NonNull LinearLayout privacyPolicyLl, @NonNull LinearLayout registrationProtocolLl,
      @NonNull TextView textView2, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.menuExitLl = menuExitLl;
    this.parcelAgreementLl = parcelAgreementLl;
    this.privacyPolicyLl = privacyPolicyLl;
    this.registrationProtocolLl = registrationProtocolLl;
    this.textView2 = textView2;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand, so passing attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found. For example, if only version_tv is absent, id ends
    // as R.id.version_tv and the message carries its resource name.
    missingId: {
      id = R.id.menu_exit_ll;
      LinearLayout menuExitLl = rootView.findViewById(R.id.menu_exit_ll);
      if (menuExitLl == null) {
        break missingId;
      }

      id = R.id.parcel_agreement_ll;
      LinearLayout parcelAgreementLl = rootView.findViewById(R.id.parcel_agreement_ll);
      if (parcelAgreementLl == null) {
        break missingId;
      }

      id = R.id.privacy_policy_ll;
      LinearLayout privacyPolicyLl = rootView.findViewById(R.id.privacy_policy_ll);
      if (privacyPolicyLl == null) {
        break missingId;
      }

      id = R.id.registration_protocol_ll;
      LinearLayout registrationProtocolLl = rootView.findViewById(R.id.registration_protocol_ll);
      if (registrationProtocolLl == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(R.id.version_tv);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, menuExitLl, parcelAgreementLl,
          privacyPolicyLl, registrationProtocolLl, textView2, versionTv);
    }
    // This point is reached only through a break, and the resource name is looked up just to build
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
