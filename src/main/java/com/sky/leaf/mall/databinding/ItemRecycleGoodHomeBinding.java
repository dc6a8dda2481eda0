/*
 * Gives the item_recycle_good_home layout a binding whose root is a LinearLayout, after checking
 * that the layout contains a RecyclerView with id recycler_view. The inflate overloads inflate
 * without attaching, add the view to the parent by hand when asked, then pass it to bind. bind
 * throws a NullPointerException naming the id if the lookup fails.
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

public final class ItemRecycleGoodHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecycleGoodHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleGoodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleGoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_good_home, parent, false);
    // Passing attachToParent as true with a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleGoodHomeBinding bind(@NonNull View rootView) {
    // Keeps the id under test, so a failed lookup can report it after the break.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout passed in is not a
      // LinearLayout.
      return new ItemRecycleGoodHomeBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
