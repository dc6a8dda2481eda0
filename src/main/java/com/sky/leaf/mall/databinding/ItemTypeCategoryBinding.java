/*
 * Binds the item_type_category layout, a RelativeLayout root with a label TextView and a divider.
 * inflate inflates and optionally attaches the tree, then calls bind. bind checks label_text first
 * and divider second. It wraps the root once both are found, or else throws a NullPointerException
 * that names the first missing resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemTypeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemTypeCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText,
      @NonNull View divider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the single optional addView below controls attachment.
    View root = inflater.inflate(R.layout.item_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from either lookup leaves the block with id set to that view for the error message.
    missingId: {
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(R.id.label_text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is held as a plain View, so any widget with that id satisfies the check.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemTypeCategoryBinding((RelativeLayout) rootView, labelText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
