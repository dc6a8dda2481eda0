/*
 * Inflates and binds the item_goods_cart layout, a LinearLayout root holding a CheckBox, an
 * ImageView and six TextViews. The inflate overloads route the new view into bind. Bind checks
 * eight ids in a fixed order and throws a NullPointerException naming the first one absent. Only
 * the root is stored, and getRoot returns it.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemGoodsCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is reached only after bind has found every child, and it stores just the root.
   */
  private ItemGoodsCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView productCount, @NonNull TextView productDetails,
      @NonNull ImageView productImage, @NonNull TextView productInvalid,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productShowPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent stays false during inflation.
    // Attaching is a separate addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_goods_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The product views are read from ids whose names differ from the parameters: productCount
      // comes from min_day, and productDetails from permanet. Any change to the layout ids must be
      // matched here.
      id = R.id.min_day;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.permanet;
      TextView productDetails = rootView.findViewById(id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // productInvalid comes from R.id.title_text_1f0, and productName from R.id.create_time_text.
      // The lookup type fixes each of them as a TextView.
      id = R.id.title_text_1f0;
      TextView productInvalid = rootView.findViewById(id);
      if (productInvalid == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.price_1f7;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // productShowPrice uses R.id.tv_create_time. This lookup is last, so its id is reported only
      // when the seven earlier views all exist.
      id = R.id.tv_create_time;
      TextView productShowPrice = rootView.findViewById(id);
      if (productShowPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ItemGoodsCartBinding((LinearLayout) rootView, checkbox, productCount,
          productDetails, productImage, productInvalid, productName, productPrice,
          productShowPrice);
    }
    // Example: if the checkbox is missing, id is R.id.checkbox, so the message ends with its name
    // in package:id/checkbox form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
