/*
 * Wraps the goods rules dialog layout, whose root is a LinearLayout. inflate builds the tree,
 * attaches it on request and passes the root to bind. bind looks up seven child views in a fixed
 * order: the button with id btn_confirm, min_day, permanet, price_1f7, the recycler view,
 * rules_content and valid_data. It stops at the first one that is missing and throws a
 * NullPointerException naming it. The constructor receives all seven but keeps only the root.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sky.leaf.mall.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogGoodsRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogGoodsRulesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView minDay, @NonNull TextView permanet, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull TextView rulesContent,
      @NonNull TextView validData) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_goods_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the first view that
    // failed; if both min_day and price_1f7 were absent, the error would name min_day, because the
    // lookups stop there.
    missingId: {
      id = R.id.btn_confirm;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Every cast below requires the view found under that id to have the declared type; a
      // mismatch throws ClassCastException rather than the missing-view error.
      id = R.id.min_day;
      TextView minDay = (TextView) rootView.findViewById(id);
      if (minDay == null) {
        break missingId;
      }

      id = R.id.permanet;
      TextView permanet = (TextView) rootView.findViewById(id);
      if (permanet == null) {
        break missingId;
      }

      id = R.id.price_1f7;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The RecyclerView is checked like any other view; its presence is all bind requires of it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rules_content;
      TextView rulesContent = (TextView) rootView.findViewById(id);
      if (rulesContent == null) {
        break missingId;
      }

      id = R.id.valid_data;
      TextView validData = (TextView) rootView.findViewById(id);
      if (validData == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must also be a LinearLayout for
      // the cast.
      return new DialogGoodsRulesBinding((LinearLayout) rootView, btnCancel, minDay, permanet,
          price, recyclerView, rulesContent, validData);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
