/*
 * Binds the safety screen's layout, which has three LinearLayout menu rows and a text view under a
 * LinearLayout root. The inflate overloads create the view tree and defer to bind, which resolves
 * every id in a set order and throws NullPointerException at the first one missing. Fields are
 * final and set only through the private constructor, so a binding never points at a different
 * view after it is made.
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

public final class ActivitySafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuChangePhoneLl;

  @NonNull
  public final LinearLayout menuChangePwdLl;

  @NonNull
  public final LinearLayout menuDestroyAccountLl;

  @NonNull
  public final TextView phoneTv;

  private ActivitySafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuChangePhoneLl, @NonNull LinearLayout menuChangePwdLl,
      @NonNull LinearLayout menuDestroyAccountLl, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.menuChangePhoneLl = menuChangePhoneLl;
    this.menuChangePwdLl = menuChangePwdLl;
    this.menuDestroyAccountLl = menuDestroyAccountLl;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent involved and attachment left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only, because attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so at the throw it is the first id not found, for example
    // menu_change_pwd_ll when the phone-change row exists but that one does not.
    int id;
    missingId: {
      id = R.id.menu_change_phone_ll;
      LinearLayout menuChangePhoneLl = rootView.findViewById(id);
      if (menuChangePhoneLl == null) {
        break missingId;
      }

      id = R.id.menu_change_pwd_ll;
      LinearLayout menuChangePwdLl = rootView.findViewById(id);
      if (menuChangePwdLl == null) {
        break missingId;
      }

      id = R.id.menu_destroy_account_ll;
      LinearLayout menuDestroyAccountLl = rootView.findViewById(id);
      if (menuDestroyAccountLl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise the cast throws.
      return new ActivitySafetyBinding((LinearLayout) rootView, menuChangePhoneLl, menuChangePwdLl,
          menuDestroyAccountLl, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing phone_tv produces "Missing required view with ID:
    // com.dramevik.paotui:id/phone_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
