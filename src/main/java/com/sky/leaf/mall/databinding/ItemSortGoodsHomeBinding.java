/*
 * Binds the item_sort_goods_home layout, whose LinearLayout root is also passed to the constructor
 * as main, alongside three TextViews. bind casts the root first, then looks up the three children
 * by id in order and throws a NullPointerException naming the first absent id. Both inflate
 * overloads end in bind.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSortGoodsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSortGoodsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView textImage, @NonNull TextView textUserId,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortGoodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_goods_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortGoodsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text_image_3d6;
      TextView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      // The id valid_data is bound to textUserId; the layout must keep this id, whatever the
      // variable is called.
      id = R.id.valid_data;
      TextView textUserId = rootView.findViewById(id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_user_name_3e8;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, so both refer to the same object.
      return new ItemSortGoodsHomeBinding((LinearLayout) rootView, main, textImage, textUserId,
          textUserName);
    }
    // Names the id left by the failed lookup, for example text_image_3d6 when it is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
