/*
 * Wraps an include_toolbar layout whose root is itself a Toolbar, exposing that Toolbar both
 * through getRoot and as the toolbar field. Both inflate overloads go through bind. bind casts the
 * root and then requires a TextView with R.id.toolbar_title somewhere below it. If that lookup
 * fails, control leaves the labelled block and a NullPointerException names the missing resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.Toolbar root;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private IncludeToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachToParent alone decides whether the root is added. When
    // it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the toolbar, so a root of any other type throws ClassCastException
      // before any lookup.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, toolbar,
          toolbarTitle);
    }
    // id still holds the ID that was being looked up, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
