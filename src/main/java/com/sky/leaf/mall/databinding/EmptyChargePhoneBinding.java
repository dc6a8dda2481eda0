/*
 * Binds the empty_charge_phone layout: bind requires a TextView listRecord and a RecyclerView
 * recycler_view under a LinearLayout root, throwing with the resource name of the first one
 * absent. inflate expands the layout and then runs the same bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class EmptyChargePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private EmptyChargePhoneBinding(@NonNull LinearLayout root, @NonNull TextView listRecord,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyChargePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fully qualified R and the imported R are the same class, so both lookups resolve ids
      // from one resource table.
      id = com.sky.leaf.mall.R.id.listRecord;
      TextView listRecord = (TextView) rootView.findViewById(id);
      if (listRecord == null) {
        break missingId;
      }

      // The layout id is recycler_view while the local is recyclerView; an error here names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EmptyChargePhoneBinding((LinearLayout) rootView, listRecord, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyChargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If bind throws below, the inflated view is discarded unless attachToParent has already added
    // it to parent.
    View root = inflater.inflate(com.sky.leaf.mall.R.layout.empty_charge_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
