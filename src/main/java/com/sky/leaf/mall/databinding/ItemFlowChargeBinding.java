/*
 * Inflates and binds the item_flow_charge layout, a ConstraintLayout root with four required
 * TextViews. Both inflate overloads hand the new view to bind. Bind looks up tv_create_time,
 * tv_purpose, text_sim_state and tv_status in that order and throws a NullPointerException naming
 * the first missing id. Only the root is retained.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFlowChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFlowChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvPurpose,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the layout params. The addView that
    // follows requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_flow_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowChargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // In this layout, R.id.tv_purpose fills the tvPrice parameter, and the next lookup,
      // R.id.text_sim_state, fills tvPurpose. Keep each id paired with the argument position it
      // feeds in the constructor call.
      id = R.id.tv_purpose;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.text_sim_state;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The arguments follow the lookup order: create time, then the views found by tv_purpose,
      // text_sim_state and tv_status. The cast requires a ConstraintLayout root.
      return new ItemFlowChargeBinding((ConstraintLayout) rootView, tvCreateTime, tvPrice,
          tvPurpose, tvStatus);
    }
    // Example: if text_sim_state is missing, id holds R.id.text_sim_state, and the message ends
    // with its name in package:id/text_sim_state form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
