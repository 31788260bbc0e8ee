/*
 * Maps the activity_common_address layout onto a binding with a ConstraintLayout root and seven
 * children. These include a pair of ImageViews, an EditText, the app's EmptyView, a
 * SwipeRecyclerView, a SmartRefreshLayout and a LinearLayout. inflate creates the views and calls
 * bind, which looks the seven ids up in turn and builds the binding only when each one is found. A
 * missing view ends binding with a NullPointerException naming it, so a returned binding has no
 * null field.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dramevik.paotui.R;
import com.dramevik.paotui.widgets.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommonAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText addressKeyEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLl;

  private ActivityCommonAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIv, @NonNull EditText addressKeyEt, @NonNull ImageView backIv,
      @NonNull EmptyView emptyView, @NonNull SwipeRecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addressKeyEt = addressKeyEt;
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only informs layout params. addView then attaches the
    // view when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.activity_common_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddressBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the lookup that failed. A
    // layout that has add_iv and address_key_et but lacks back_iv reports back_iv.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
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

      id = R.id.emptyView;
      // The view under emptyView must be the app's EmptyView or a subclass of it; any other type
      // throws ClassCastException at this assignment.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This id is read from com.dorvivia.qdq.R, not from this package's R. The list is found only
      // if the layout carries that same integer id.
      id = com.dorvivia.qdq.R.id.recycler;
      SwipeRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityCommonAddressBinding((ConstraintLayout) rootView, addIv, addressKeyEt,
          backIv, emptyView, recycler, refreshLayout, titleLl);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
