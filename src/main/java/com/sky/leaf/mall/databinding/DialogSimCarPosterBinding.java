/*
 * Binds the dialog_sim_car_poster layout: bind requires two image views, imgOne and imgTwo, under
 * a LinearLayout root and throws naming whichever is missing first. inflate expands the layout and
 * defers to bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSimCarPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogSimCarPosterBinding(@NonNull LinearLayout root, @NonNull ImageView imgOne,
      @NonNull ImageView imgTwo, @NonNull LinearLayout ln) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSimCarPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgOne;
      ImageView imgOne = (ImageView) rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = (ImageView) rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      // ln needs no lookup or null check because it is the root itself, cast to LinearLayout; only
      // the two images can trigger the missing-view error.
      LinearLayout ln = (LinearLayout) rootView;

      return new DialogSimCarPosterBinding((LinearLayout) rootView, imgOne, imgTwo, ln);
    }
    // Reached only by a break; getResources on the root view resolves the int id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSimCarPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimCarPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sim_car_poster, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
