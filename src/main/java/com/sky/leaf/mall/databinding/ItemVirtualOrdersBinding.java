/*
 * Binds the item_virtual_orders layout, a ConstraintLayout root with nine required children. These
 * are a nested ConstraintLayout, an image, and TextViews for money, name and its label, order
 * state, telephone and its label, and time. inflate creates and optionally attaches the tree, then
 * calls bind. bind checks the children in a fixed order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemVirtualOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVirtualOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView nameLabel, @NonNull TextView orderState,
      @NonNull TextView telLabel, @NonNull TextView telephone, @NonNull TextView time) {
    // Only the root is retained; getRoot returns it.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent receives the view at most once, through the addView
    // below.
    View root = inflater.inflate(R.layout.item_virtual_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups share this block; the first null breaks out, so later children are not checked
    // once one is missing.
    missingId: {
      // The constraintLayout id is looked up inside the root, and the result must also be a
      // ConstraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = rootView.findViewById(R.id.name_label);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(R.id.order_state);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.tel_label;
      TextView telLabel = rootView.findViewById(R.id.tel_label);
      if (telLabel == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(R.id.telephone);
      if (telephone == null) {
        break missingId;
      }

      // time is the last check, so reaching past it means all nine children were present.
      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, as well as the nested child found
      // above.
      return new ItemVirtualOrdersBinding((ConstraintLayout) rootView, constraintLayout, image,
          money, name, nameLabel, orderState, telLabel, telephone, time);
    }
    // For example, if both name_label and time are missing, only name_label is reported, since it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
