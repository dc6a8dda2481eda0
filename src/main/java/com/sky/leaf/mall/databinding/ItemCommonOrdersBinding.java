/*
 * Inflates and binds the item_common_orders layout, a ConstraintLayout root with eighteen required
 * children: a ConstraintLayout, an ImageView, a LinearLayout, a plain View and fourteen TextViews.
 * Control always passes through bind, which looks up the children one after another in declaration
 * order. The first lookup that returns null stops the lookups and produces a NullPointerException
 * that names that id. The binding holds only the root, so the layout's children are reached by
 * callers through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCommonOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child references reach this constructor only after bind has checked every one of them for
   * null. Only rootView is assigned to a field.
   */
  private ItemCommonOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductListInfo, @NonNull TextView clearOrder,
      @NonNull TextView completeOrder, @NonNull TextView countFreightLable,
      @NonNull ImageView ivStore, @NonNull LinearLayout llBuy, @NonNull TextView otherPayType,
      @NonNull TextView otherProductActualPrice, @NonNull TextView otherProductDescribe,
      @NonNull TextView otherProductName, @NonNull TextView otherProductNumber,
      @NonNull TextView otherProductPrice, @NonNull TextView otherProductSkuPicture,
      @NonNull TextView otherProductSpecsTxt, @NonNull TextView otherRefund,
      @NonNull TextView pickUpOrder, @NonNull TextView quantity,
      @NonNull View separator) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to supply layout params, because attachToParent is
    // passed as false there. Attaching happens in the next step through addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // The lookup order sets which id is reported when several children are missing. For example,
    // if both clear_order and quantity are absent, the exception names clear_order, because bind
    // breaks out there first.
    missingId: {
      id = R.id.cl_product_list_info;
      ConstraintLayout clProductListInfo = rootView.findViewById(id);
      if (clProductListInfo == null) {
        break missingId;
      }

      id = R.id.clear_order;
      TextView clearOrder = rootView.findViewById(id);
      if (clearOrder == null) {
        break missingId;
      }

      // The completeOrder parameter is filled from R.id.price_1f7, not from an id that shares its
      // name. Renaming either the field or the layout id means changing this line too.
      id = R.id.price_1f7;
      TextView completeOrder = rootView.findViewById(id);
      if (completeOrder == null) {
        break missingId;
      }

      id = R.id.count_freight_lable;
      TextView countFreightLable = rootView.findViewById(id);
      if (countFreightLable == null) {
        break missingId;
      }

      // The ivStore parameter comes from R.id.image_view_20a, and the lookup requires that view to
      // be an ImageView or a subclass of it.
      id = R.id.image_view_20a;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.other_pay_type;
      TextView otherPayType = rootView.findViewById(id);
      if (otherPayType == null) {
        break missingId;
      }

      id = R.id.other_product_actual_price;
      TextView otherProductActualPrice = rootView.findViewById(id);
      if (otherProductActualPrice == null) {
        break missingId;
      }

      id = R.id.other_product_describe;
      TextView otherProductDescribe = rootView.findViewById(id);
      if (otherProductDescribe == null) {
        break missingId;
      }

      id = R.id.other_product_name;
      TextView otherProductName = rootView.findViewById(id);
      if (otherProductName == null) {
        break missingId;
      }

      id = R.id.other_product_number;
      TextView otherProductNumber = rootView.findViewById(id);
      if (otherProductNumber == null) {
        break missingId;
      }

      id = R.id.other_product_price;
      TextView otherProductPrice = rootView.findViewById(id);
      if (otherProductPrice == null) {
        break missingId;
      }

      id = R.id.other_product_sku_picture;
      TextView otherProductSkuPicture = rootView.findViewById(id);
      if (otherProductSkuPicture == null) {
        break missingId;
      }

      id = R.id.other_product_specs_txt;
      TextView otherProductSpecsTxt = rootView.findViewById(id);
      if (otherProductSpecsTxt == null) {
        break missingId;
      }

      id = R.id.other_refund;
      TextView otherRefund = rootView.findViewById(id);
      if (otherRefund == null) {
        break missingId;
      }

      id = R.id.pick_up_order;
      TextView pickUpOrder = rootView.findViewById(id);
      if (pickUpOrder == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any view type in the layout with this id
      // satisfies the check.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all eighteen children are present.
      return new ItemCommonOrdersBinding((ConstraintLayout) rootView, clProductListInfo,
          clearOrder, completeOrder, countFreightLable, ivStore, llBuy, otherPayType,
          otherProductActualPrice, otherProductDescribe, otherProductName, otherProductNumber,
          otherProductPrice, otherProductSkuPicture, otherProductSpecsTxt, otherRefund,
          pickUpOrder, quantity, separator);
    }
    // The id lookup runs only when a child is missing. The ids here are the compiled R.id
    // constants, so getResourceName resolves them to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
