/*
 * Binds the dialog_sim_list_poster layout, whose root is a ConstraintLayout. bind requires one
 * image view, imgTwo, and otherwise throws with its resource name; inflate expands the layout
 * before calling bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSimListPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private DialogSimListPosterBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgTwo,
      @NonNull ConstraintLayout ln) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSimListPosterBinding bind(@NonNull View rootView) {
    int id;
    // Only imgTwo is looked up by id, so it is the only id the error path can ever report.
    missingId: {
      id = R.id.imgTwo;
      ImageView imgTwo = (ImageView) rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      // ln is the root view itself cast to ConstraintLayout, so a root of another type fails here
      // with ClassCastException, not the missing-view error.
      ConstraintLayout ln = (ConstraintLayout) rootView;

      return new DialogSimListPosterBinding((ConstraintLayout) rootView, imgTwo, ln);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSimListPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimListPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_sim_list_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
