/*
 * Binds the item_todo_dialog layout, a LinearLayout root with a MyColorCircleView circle and a
 * title TextView. inflate builds the tree, optionally attaches it, and delegates to bind. bind
 * finds the circle and then the title. It returns a binding only if both exist, and otherwise
 * throws a NullPointerException naming the missing resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.app.weight.preference.MyColorCircleView;

public final class ItemTodoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTodoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyColorCircleView mCircleView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; adding to it depends on attachToParent, and parent must
    // be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_todo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip straight to building the error from id.
    missingId: {
      // m_circle_view has to be the app's MyColorCircleView, the type the lookup result is
      // assigned to.
      id = R.id.m_circle_view;
      MyColorCircleView mCircleView = rootView.findViewById(R.id.m_circle_view);
      if (mCircleView == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = rootView.findViewById(R.id.m_tv_title);
      if (mTvTitle == null) {
        break missingId;
      }

      // Returned only after both lookups pass; the root must be a LinearLayout for the cast.
      return new ItemTodoDialogBinding((LinearLayout) rootView, mCircleView, mTvTitle);
    }
    // The resource name of the last id tried becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
