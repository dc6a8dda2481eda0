/*
 * Binds the item_certificate_view layout, a ConstraintLayout root that must contain a TextView
 * with R.id.toolbar_title. inflate builds the tree and passes it to bind. bind returns a wrapper
 * around the root once the lookup succeeds, or throws a NullPointerException carrying that ID's
 * resource name. getRoot returns the ConstraintLayout.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemCertificateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCertificateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets attachToParent decide separately; a true value with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_certificate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_title;
      // The search covers the whole subtree under the root, not only its direct children.
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ItemCertificateViewBinding((ConstraintLayout) rootView, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
