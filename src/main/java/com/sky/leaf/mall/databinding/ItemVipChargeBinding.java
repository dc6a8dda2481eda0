/*
 * Binds the item_vip_charge layout, a ConstraintLayout root with desc, discount and price
 * TextViews. inflate inflates the layout, optionally adds it to parent, and delegates to bind.
 * bind checks the three children in that order. If all are present it wraps the root; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemVipChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVipChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView discount, @NonNull TextView price) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the view joins parent only through the
    // conditional addView.
    View root = inflater.inflate(R.layout.item_vip_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipChargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result for any of the three children breaks out with id recording which one failed.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(R.id.discount);
      if (discount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // All three children exist here; the root must be a ConstraintLayout for the cast.
      return new ItemVipChargeBinding((ConstraintLayout) rootView, desc, discount, price);
    }
    // The exception names the resource of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
