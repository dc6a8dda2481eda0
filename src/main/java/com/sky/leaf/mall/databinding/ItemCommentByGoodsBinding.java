/*
 * Binds the item_comment_by_goods layout. The ConstraintLayout root must contain a RecyclerView
 * with R.id.recycler_view and a TextView with R.id.toolbar_title_3cf. inflate builds the view tree
 * and hands it to bind. bind checks the two IDs in that order and either wraps the root or throws
 * a NullPointerException carrying the first missing ID's resource name.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentByGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCommentByGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentByGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentByGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported one.
    View root = inflater.inflate(com.sky.leaf.mall.R.layout.item_comment_by_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentByGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up by R.id.recycler_view, which is a different ID from
      // R.id.recyclerView used by the include_recyclerview binding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_3cf;
      // The title TextView is found by R.id.toolbar_title_3cf, not R.id.toolbar_title.
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ItemCommentByGoodsBinding((ConstraintLayout) rootView, recyclerView, toolbarTitle);
    }
    // For example, if the RecyclerView is present but the title is not, id is
    // R.id.toolbar_title_3cf when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
