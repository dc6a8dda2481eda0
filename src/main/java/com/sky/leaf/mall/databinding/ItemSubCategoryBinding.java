/*
 * Binds the item_sub_category layout, a LinearLayout with an ImageView and a TextView. The inflate
 * overloads inflate without attaching, attach to the parent by hand only when asked, and call
 * bind. bind finds both children by id, in order, and throws a NullPointerException naming the
 * first one missing.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView textImage,
      @NonNull TextView textUserId) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is also required by ItemSimCardNormalBinding. Each binding searches only within
      // the view it is given, so the shared id causes no clash between them.
      id = R.id.iv_image;
      ImageView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = rootView.findViewById(id);
      if (textUserId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSubCategoryBinding((LinearLayout) rootView, textImage, textUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
