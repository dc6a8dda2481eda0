package com.sky.leaf.mall.databinding;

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

/**
 * Binding for a layout with a ConstraintLayout root. bind checks eighteen child views, but the
 * constructor stores only the root.
 */
public final class ItemCommonOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views are accepted to match bind's lookups but are not stored, so getRoot is the
   * only accessor.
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
    // With no parent, the root's own layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent can still supply LayoutParams. addView below
    // attaches on request and needs a non-null parent then.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = 2131296489;
      // Each lookup casts to the declared type. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout clProductListInfo = rootView.findViewById(id);
      if (clProductListInfo == null) {
        break missingId;
      }

      id = 2131296755;
      TextView clearOrder = rootView.findViewById(id);
      if (clearOrder == null) {
        break missingId;
      }

      id = 2131296759;
      TextView completeOrder = rootView.findViewById(id);
      if (completeOrder == null) {
        break missingId;
      }

      id = 2131296765;
      TextView countFreightLable = rootView.findViewById(id);
      if (countFreightLable == null) {
        break missingId;
      }

      id = 2131296778;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = 2131296819;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = 2131297221;
      TextView otherPayType = rootView.findViewById(id);
      if (otherPayType == null) {
        break missingId;
      }

      id = 2131297224;
      TextView otherProductActualPrice = rootView.findViewById(id);
      if (otherProductActualPrice == null) {
        break missingId;
      }

      id = 2131297239;
      TextView otherProductDescribe = rootView.findViewById(id);
      if (otherProductDescribe == null) {
        break missingId;
      }

      id = 2131297240;
      TextView otherProductName = rootView.findViewById(id);
      if (otherProductName == null) {
        break missingId;
      }

      id = 2131297241;
      TextView otherProductNumber = rootView.findViewById(id);
      if (otherProductNumber == null) {
        break missingId;
      }

      id = 2131297242;
      TextView otherProductPrice = rootView.findViewById(id);
      if (otherProductPrice == null) {
        break missingId;
      }

      id = 2131297243;
      TextView otherProductSkuPicture = rootView.findViewById(id);
      if (otherProductSkuPicture == null) {
        break missingId;
      }

      id = 2131297244;
      TextView otherProductSpecsTxt = rootView.findViewById(id);
      if (otherProductSpecsTxt == null) {
        break missingId;
      }

      id = 2131297245;
      TextView otherRefund = rootView.findViewById(id);
      if (otherRefund == null) {
        break missingId;
      }

      id = 2131297247;
      TextView pickUpOrder = rootView.findViewById(id);
      if (pickUpOrder == null) {
        break missingId;
      }

      id = 2131297258;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = 2131297307;
      // Declared as plain View, so any widget under this id passes.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new ItemCommonOrdersBinding((ConstraintLayout) rootView, clProductListInfo,
          clearOrder, completeOrder, countFreightLable, ivStore, llBuy, otherPayType,
          otherProductActualPrice, otherProductDescribe, otherProductName, otherProductNumber,
          otherProductPrice, otherProductSkuPicture, otherProductSpecsTxt, otherRefund,
          pickUpOrder, quantity, separator);
    }
    // id still holds the failed lookup, so the message names only the first missing view. Later
    // ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
