/*
 * Exposes the activity_common_goods layout as a ConstraintLayout root plus three children: the
 * app's EmptyView, a SwipeRecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * calls bind. bind finds the three ids in order and builds the binding, or throws a
 * NullPointerException naming the first missing one.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dramevik.paotui.R;
import com.dramevik.paotui.widgets.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommonGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCommonGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SwipeRecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params. addView attaches the view when
    // the flag is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonGoodsBinding bind(@NonNull View rootView) {
    // id holds the id under test, and a null lookup breaks out with it still set. So with
    // emptyView present and the recycler missing, the recycler id is the one named.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The recycler id comes from com.dorvivia.qdq.R. The layout must use that same integer id for
      // the view to be found.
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

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityCommonGoodsBinding((ConstraintLayout) rootView, emptyView, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
