/*
 * Binds the item_sim_card layout: a ConstraintLayout root holding eight TextViews and two
 * LinearLayouts, all of them required. bind looks up the ten children in a fixed order, records
 * the id being checked, and stops at the first one missing. It then turns that id into a resource
 * name for a NullPointerException. Both inflate overloads end in bind; they inflate without
 * attaching and add the view to the parent themselves only when asked, which needs a non-null
 * parent.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSimCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSimCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBalance, @NonNull TextView textBalance1,
      @NonNull TextView textCollect, @NonNull TextView textSimInfoType,
      @NonNull TextView textSimInfoUse, @NonNull TextView textSimName,
      @NonNull TextView textSimPhone, @NonNull TextView textSimState,
      @NonNull LinearLayout textSimInfo, @NonNull LinearLayout textSimLabelContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sim_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimCardBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance1;
      TextView textBalance1 = rootView.findViewById(id);
      if (textBalance1 == null) {
        break missingId;
      }

      // Uses the id text_collect_1d2, which ItemSimCardNormalBinding also requires as a TextView,
      // while ItemProjectBinding looks up text_collect_1d4 as a CollectView.
      id = R.id.text_collect_1d2;
      TextView textCollect = rootView.findViewById(id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_sim_info_type;
      TextView textSimInfoType = rootView.findViewById(id);
      if (textSimInfoType == null) {
        break missingId;
      }

      id = R.id.text_sim_info_use;
      TextView textSimInfoUse = rootView.findViewById(id);
      if (textSimInfoUse == null) {
        break missingId;
      }

      // The id create_time_text is bound to the variable textSimName, and top_rl further down is
      // bound to textSimInfo. Lookups go by id, so renaming the variables changes nothing, but
      // renaming these ids in the layout makes bind throw.
      id = R.id.create_time_text;
      TextView textSimName = rootView.findViewById(id);
      if (textSimName == null) {
        break missingId;
      }

      id = R.id.text_sim_phone;
      TextView textSimPhone = rootView.findViewById(id);
      if (textSimPhone == null) {
        break missingId;
      }

      id = R.id.text_sim_state;
      TextView textSimState = rootView.findViewById(id);
      if (textSimState == null) {
        break missingId;
      }

      id = R.id.top_rl;
      LinearLayout textSimInfo = rootView.findViewById(id);
      if (textSimInfo == null) {
        break missingId;
      }

      id = R.id.text_sim_label_container;
      LinearLayout textSimLabelContainer = rootView.findViewById(id);
      if (textSimLabelContainer == null) {
        break missingId;
      }

      // Reached once all ten views are found; the cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new ItemSimCardBinding((ConstraintLayout) rootView, textBalance, textBalance1,
          textCollect, textSimInfoType, textSimInfoUse, textSimName, textSimPhone, textSimState,
          textSimInfo, textSimLabelContainer);
    }
    // If text_balance1 were the first absent id, for example, the exception message would end with
    // the full resource name of text_balance1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
