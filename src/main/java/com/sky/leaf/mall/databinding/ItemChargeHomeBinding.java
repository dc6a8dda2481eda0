/*
 * Binds the item_charge_home layout, whose LinearLayout root also serves as the content layout and
 * must hold four TextViews with IDs tv_1 through tv_4. inflate creates the tree and calls bind.
 * bind resolves the four IDs in order and returns a wrapper around the root only if all are
 * present. The first missing one makes bind throw a NullPointerException carrying that ID's
 * resource name.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemChargeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChargeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvCharge1, @NonNull TextView tvCharge2,
      @NonNull TextView tvCharge3, @NonNull TextView tvCharge4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the check below, not in the inflater, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so a non-LinearLayout root throws
      // ClassCastException before any ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // tv_1 to tv_4 map in order to tvCharge1 to tvCharge4.
      id = R.id.tv_1;
      TextView tvCharge1 = rootView.findViewById(id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tvCharge2 = rootView.findViewById(id);
      if (tvCharge2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tvCharge3 = rootView.findViewById(id);
      if (tvCharge3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tvCharge4 = rootView.findViewById(id);
      if (tvCharge4 == null) {
        break missingId;
      }

      return new ItemChargeHomeBinding((LinearLayout) rootView, contentLayout, tvCharge1, tvCharge2,
          tvCharge3, tvCharge4);
    }
    // For example, if tv_3 is absent, tv_1 and tv_2 were found, id equals R.id.tv_3, and tv_4 is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
