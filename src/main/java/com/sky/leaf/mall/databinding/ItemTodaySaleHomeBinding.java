/*
 * Binds the item_today_sale_home layout, a LinearLayout root holding a count-down LinearLayout and
 * a RecyclerView. inflate creates the tree without attaching it, optionally adds it to the parent,
 * then calls bind. bind checks both children in order and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first one not
 * found.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemTodaySaleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemTodaySaleHomeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout todaySaleCountDown, @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTodaySaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the layout params come from parent but the add
    // stays under the caller's flag below.
    View root = inflater.inflate(com.sky.leaf.mall.R.layout.item_today_sale_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySaleHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from either lookup breaks out with id still naming that view, which the error path
    // after the block reports.
    missingId: {
      id = com.sky.leaf.mall.R.id.today_sale_count_down;
      // today_sale_count_down must be a LinearLayout in the layout; the assignment from
      // findViewById casts to that type.
      LinearLayout todaySaleCountDown =
          rootView.findViewById(com.sky.leaf.mall.R.id.today_sale_count_down);
      if (todaySaleCountDown == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast.
      return new ItemTodaySaleHomeBinding((LinearLayout) rootView, todaySaleCountDown, recyclerView);
    }
    // The error message is built from the resource name of the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
