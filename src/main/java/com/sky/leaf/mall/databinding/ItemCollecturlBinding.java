/*
 * Binds a card item from the item_collecturl layout. The CardView root must contain a CollectView
 * with R.id.collect_button and two TextViews with R.id.tv_name and R.id.tv_url. inflate builds the
 * tree and always passes it to bind. bind checks the three IDs in that order and returns a wrapper
 * around the root, or throws a NullPointerException naming the first missing one.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.app.weight.customview.CollectView;

public final class ItemCollecturlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemCollecturlBinding(@NonNull CardView rootView, @NonNull CollectView collectButton,
      @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_collecturl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollecturlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collect_button;
      // A view under collect_button that is not a CollectView throws ClassCastException here
      // rather than being treated as missing.
      CollectView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemCollecturlBinding((CardView) rootView, collectButton, tvName, tvUrl);
    }
    // id holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
