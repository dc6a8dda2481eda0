/*
 * Binds the item_recycle_view_home layout, whose top view is itself the RecyclerView, so bind does
 * no child lookup. It checks the view for null, casts it, and uses the same object as both the
 * root and the recycler view. The inflate overloads inflate without attaching and add the view to
 * the parent only when asked.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemRecycleViewHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemRecycleViewHomeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewHome) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_view_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleViewHomeBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView on null input, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the view passed in is not a RecyclerView; no missing-id error
    // can occur here.
    RecyclerView recyclerViewHome = (RecyclerView) rootView;

    return new ItemRecycleViewHomeBinding(recyclerViewHome, recyclerViewHome);
  }
}
