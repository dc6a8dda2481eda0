/*
 * Binds the item_sim_card_normal layout, a ConstraintLayout with one ImageView, six TextViews and
 * a LinearLayout, all of them required. Both inflate overloads inflate without attaching, add the
 * view to the parent by hand if asked, and hand it to bind. bind looks up the eight children in
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSimCardNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSimCardNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textCollect, @NonNull TextView textSimInfoExpire,
      @NonNull TextView textSimInfoType, @NonNull TextView textSimInfoUse,
      @NonNull TextView textSimName, @NonNull TextView textSimPhone,
      @NonNull TextView textSimState, @NonNull LinearLayout textSimLabelContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sim_card_normal, parent, false);
    // A null parent together with a true attachToParent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimCardNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Variable names here do not match their ids: iv_image fills textCollect, text_balance fills
      // textSimInfoExpire, text_balance1 fills textSimInfoType and text_collect_1d2 fills
      // textSimInfoUse. What the layout must contain is the ids.
      id = R.id.iv_image;
      ImageView textCollect = rootView.findViewById(id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textSimInfoExpire = rootView.findViewById(id);
      if (textSimInfoExpire == null) {
        break missingId;
      }

      id = R.id.text_balance1;
      TextView textSimInfoType = rootView.findViewById(id);
      if (textSimInfoType == null) {
        break missingId;
      }

      id = R.id.text_collect_1d2;
      TextView textSimInfoUse = rootView.findViewById(id);
      if (textSimInfoUse == null) {
        break missingId;
      }

      // Likewise, text_sim_info_use goes to textSimName and create_time_text goes to textSimPhone.
      // In ItemSimCardBinding, create_time_text is bound as textSimName instead.
      id = R.id.text_sim_info_use;
      TextView textSimName = rootView.findViewById(id);
      if (textSimName == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView textSimPhone = rootView.findViewById(id);
      if (textSimPhone == null) {
        break missingId;
      }

      id = R.id.text_sim_state;
      TextView textSimState = rootView.findViewById(id);
      if (textSimState == null) {
        break missingId;
      }

      id = R.id.text_sim_label_container;
      LinearLayout textSimLabelContainer = rootView.findViewById(id);
      if (textSimLabelContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSimCardNormalBinding((ConstraintLayout) rootView, textCollect,
          textSimInfoExpire, textSimInfoType, textSimInfoUse, textSimName, textSimPhone,
          textSimState, textSimLabelContainer);
    }
    // The name comes in package:type/entry form, so a missing iv_image shows its package and the
    // id entry iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
