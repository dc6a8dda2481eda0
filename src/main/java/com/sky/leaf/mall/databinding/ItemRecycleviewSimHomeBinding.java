/*
 * Binds the item_recycleview_sim_home layout: a LinearLayout root holding a MagicIndicator tab
 * strip, a RadioGroup with two RadioButtons, and a RecyclerView. Both inflate overloads lead into
 * bind, which looks up each child by id in a fixed order. bind throws a NullPointerException
 * naming the first id it cannot find, and builds the binding only after all five lookups pass.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemRecycleviewSimHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecycleviewSimHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator2, @NonNull RadioButton radioSimEnable,
      @NonNull RadioButton radioSimPlan, @NonNull RadioGroup radioSimState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleviewSimHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleviewSimHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycleview_sim_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleviewSimHomeBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so breaking out of the labeled block leaves the missing id for the
    // message.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      MagicIndicator magicIndicator2 = rootView.findViewById(id);
      if (magicIndicator2 == null) {
        break missingId;
      }

      // The ids typeOneRadio, typeTwoRadio and typeRadioGroup are found under the variable names
      // radioSimEnable, radioSimPlan and radioSimState. A layout edit must keep these ids; the
      // variable names play no part in the lookup.
      id = R.id.typeOneRadio;
      RadioButton radioSimEnable = rootView.findViewById(id);
      if (radioSimEnable == null) {
        break missingId;
      }

      id = R.id.typeTwoRadio;
      RadioButton radioSimPlan = rootView.findViewById(id);
      if (radioSimPlan == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup radioSimState = rootView.findViewById(id);
      if (radioSimState == null) {
        break missingId;
      }

      // Looked up from the root, so findViewById searches the whole subtree and uses the first
      // view it meets with id recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view passed in is not a LinearLayout.
      return new ItemRecycleviewSimHomeBinding((LinearLayout) rootView, magicIndicator2,
          radioSimEnable, radioSimPlan, radioSimState, recyclerView);
    }
    // If tab_indicator were absent, for example, the message would read Missing required view with
    // ID: followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
