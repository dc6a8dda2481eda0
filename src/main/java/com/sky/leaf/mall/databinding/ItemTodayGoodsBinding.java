/*
 * Binds the item_today_goods layout, whose root is a LinearLayout. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up the thumb, money and name children in that
 * order. If all three are found, it wraps the root; the first missing one instead ends in a
 * NullPointerException that names its resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemTodayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemTodayGoodsBinding(@NonNull LinearLayout root, @NonNull ImageView thumb,
      @NonNull TextView title, @NonNull TextView price) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTodayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the step below, so the
    // view is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_today_goods, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, so the return inside
    // is reached only when every child exists.
    missingId: {
      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.money;
      TextView title = rootView.findViewById(R.id.money);
      if (title == null) {
        break missingId;
      }

      id = R.id.name;
      TextView price = rootView.findViewById(R.id.name);
      if (price == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, else a ClassCastException is thrown.
      return new ItemTodayGoodsBinding((LinearLayout) rootView, thumb, title, price);
    }
    // Turns the int id of the first missing view, say the one for money, into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
