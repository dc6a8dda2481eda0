/*
 * Inflates and binds the item_desc_image_goods layout, a ConstraintLayout root that must contain
 * an ImageView with id iv_image. The inflate overloads delegate to bind, which throws a
 * NullPointerException naming iv_image when it is absent. Only the root is kept, and getRoot
 * returns it.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDescImageGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDescImageGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescImageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescImageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation so that the parent only supplies layout params. The
    // addView that follows runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_desc_image_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescImageGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root mandatory, and any other root type throws
      // ClassCastException.
      return new ItemDescImageGoodsBinding((ConstraintLayout) rootView, ivImage);
    }
    // Only one id can be missing here, so the message always names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
