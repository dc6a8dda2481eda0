/*
 * Inflates and binds the item_common_charge layout, whose root must be a ConstraintLayout
 * containing TextViews with ids tv_create_time, tv_purpose and tv_status. Both inflate overloads
 * end in bind, which looks up each required child in that order and throws a NullPointerException
 * naming the first one it cannot find. Only the root view is kept, and getRoot returns it.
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

public final class ItemCommonChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored in a field, so getRoot is the sole accessor this binding offers.
   */
  private ItemCommonChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPurpose, @NonNull TextView tvStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent's layout params apply
    // without attaching. The view is added afterwards only on request, so a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_common_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCommonChargeBinding((ConstraintLayout) rootView, tvCreateTime, tvPurpose,
          tvStatus);
    }
    // Example: if tv_purpose is absent, id still holds R.id.tv_purpose, and the message ends with
    // its resource name in package:id/tv_purpose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
