/*
 * Binds the item_system layout, a CardView holding a RecyclerView and a title TextView. The
 * inflate overloads lead into bind, which looks up recycler_view_1e1 and then text_title_1e2. If
 * either is absent, bind throws a NullPointerException naming whichever id is missing first.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemSystemBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it. The check below then adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed stays here for the message after the labeled block.
    int id;
    missingId: {
      id = R.id.recycler_view_1e1;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title_1e2;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a CardView.
      return new ItemSystemBinding((CardView) rootView, recyclerView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
