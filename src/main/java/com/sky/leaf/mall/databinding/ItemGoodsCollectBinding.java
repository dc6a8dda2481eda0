/*
 * Inflates and binds the item_goods_collect layout, a LinearLayout root with one ImageView and
 * five TextViews. Both inflate overloads end in bind. Bind looks up status_icon, title_text_1f0,
 * text_view_1f2, create_time_text, price_1f7 and tv_create_time in that order, and throws a
 * NullPointerException naming the first that is missing. The binding retains only the root view.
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

public final class ItemGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGoodsCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPurpose, @NonNull TextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. A later addView attaches the view when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The ivImage parameter is filled from R.id.status_icon, and that view must be an ImageView
      // or a subclass.
      id = R.id.status_icon;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title_text_1f0;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tvName comes from R.id.text_view_1f2. The next two lookups fill tvPrice from
      // create_time_text and tvPurpose from price_1f7.
      id = R.id.text_view_1f2;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.price_1f7;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      // tvType uses R.id.tv_create_time. Because this lookup is last, its id appears in the
      // exception only when the other five views were found.
      id = R.id.tv_create_time;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the cast requires a LinearLayout root.
      return new ItemGoodsCollectBinding((LinearLayout) rootView, ivImage, tvCount, tvName,
          tvPrice, tvPurpose, tvType);
    }
    // Example: if text_view_1f2 is absent, id holds R.id.text_view_1f2, and the message ends with
    // its name in package:id/text_view_1f2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
