/*
 * Inflates and binds the item_common_type_charge layout, which has a ConstraintLayout root holding
 * two TextViews and a RecyclerView. The inflate overloads hand the new view to bind. Bind requires
 * R.id.title_text_1f0, R.id.tv_type and R.id.recycler_view, in that order, and throws a
 * NullPointerException that names the first one missing. The binding keeps only the root view.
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

public final class ItemCommonTypeChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCommonTypeChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvType, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTypeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTypeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses the parent only for layout params. The optional
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_type_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTypeChargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The tvMoney parameter is looked up by R.id.title_text_1f0, so that id decides which
      // TextView fills it.
      id = R.id.title_text_1f0;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView lookup is last, so the exception names it only when both TextViews were
      // found.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCommonTypeChargeBinding((ConstraintLayout) rootView, tvMoney, tvType,
          recyclerView);
    }
    // Example: if the layout lacks tv_type, id holds R.id.tv_type at this point, and the message
    // ends with its name in package:id/tv_type form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
