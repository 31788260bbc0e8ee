/*
 * Binds the views of activity_shop_search under a LinearLayout root: the search EditText, a
 * SmartRefreshLayout, a SwipeRecyclerView and an EmptyView. inflate builds the tree and defers to
 * bind, which checks each id in turn. bind returns the binding only when all four views exist;
 * otherwise it throws with the first missing id.
 */
package com.dramevik.paotui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dramevik.paotui.R;
import com.dramevik.paotui.widgets.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The fields are final and set once in the private constructor, so they refer to the same view
 * objects for the binding's lifetime.
 */
public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  private ActivityShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SwipeRecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the R class of the com.dorvivia.qdq package
      // rather than the imported R. The lookup therefore matches whatever view in the tree carries
      // that id.
      id = com.dorvivia.qdq.R.id.recycler;
      // The assignment casts the result to SwipeRecyclerView, so a view of another type under this
      // id throws ClassCastException.
      SwipeRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // This line is reached only if none of the four lookups broke out of the block.
      return new ActivityShopSearchBinding((LinearLayout) rootView, emptyView, recycler,
          refreshLayout, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
