/*
 * Inflates and binds the item_desc_by_good layout, whose root is a LinearLayout holding three
 * ConstraintLayouts and five TextViews. Either inflate overload passes the new view to bind. Bind
 * checks the eight required ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only the root is kept, and getRoot returns it.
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

public final class ItemDescByGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child argument has been checked for null by bind before this runs. The constructor
   * stores only the root LinearLayout.
   */
  private ItemDescByGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clQuestions,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvDscription, @NonNull TextView tvHeard, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescByGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescByGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false applies the parent's layout params
    // without attaching the view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_desc_by_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescByGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_questions;
      ConstraintLayout clQuestions = rootView.findViewById(id);
      if (clQuestions == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // tvCompany and tvContent are found by R.id.other_pay_type and
      // R.id.other_product_actual_price. Those ids also appear in item_common_orders, but each
      // lookup searches only within this rootView.
      id = R.id.other_pay_type;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.other_product_actual_price;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dscription;
      TextView tvDscription = rootView.findViewById(id);
      if (tvDscription == null) {
        break missingId;
      }

      id = R.id.tv_heard;
      TextView tvHeard = rootView.findViewById(id);
      if (tvHeard == null) {
        break missingId;
      }

      // The tvName parameter is read from R.id.tv_name_3fc. This lookup is last, so the exception
      // names it only when the other seven ids were all found.
      id = R.id.tv_name_3fc;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here after
      // all the lookups succeed.
      return new ItemDescByGoodBinding((LinearLayout) rootView, clContent, clQuestions, clTitle,
          tvCompany, tvContent, tvDscription, tvHeard, tvName);
    }
    // Example: a missing cl_questions leaves id as R.id.cl_questions, so the thrown message ends
    // with that name in package:id/cl_questions form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
