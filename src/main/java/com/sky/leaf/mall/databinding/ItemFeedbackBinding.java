/*
 * Inflates and binds the item_feedback layout, a RelativeLayout root holding TextViews with ids
 * tv_date and tv_name_1ff. The inflate overloads pass the new view to bind. Bind checks the two
 * ids in that order and throws a NullPointerException naming the first one absent. The binding
 * keeps only the root view.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because attachToParent is false. Attaching is
    // done afterwards by addView when requested, so a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The tvName parameter is looked up by R.id.tv_name_1ff, so that id must stay in the layout.
      id = R.id.tv_name_1ff;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemFeedbackBinding((RelativeLayout) rootView, tvDate, tvName);
    }
    // Example: if both ids are absent, the break happens at tv_date, so only tv_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
