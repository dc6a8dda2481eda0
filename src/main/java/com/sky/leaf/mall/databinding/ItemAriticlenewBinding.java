/*
 * Binds a card item from the item_ariticlenew layout, checking the same eight child IDs as the
 * item_ariticle binding. Those are seven TextViews and a CollectView, looked up in the order
 * author, collect, date, name, newImg, top, type, url. inflate creates the tree and always hands
 * it to bind. bind either returns a wrapper around the CardView root or throws a
 * NullPointerException naming the first ID it could not find. Later IDs are not checked once one
 * lookup fails.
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

public final class ItemAriticlenewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAriticlenewBinding(@NonNull CardView rootView, @NonNull TextView articalAuthor,
      @NonNull CollectView articalCollect, @NonNull TextView articalDate,
      @NonNull TextView articalName, @NonNull TextView articalNewImg, @NonNull TextView articalTop,
      @NonNull TextView articalType, @NonNull TextView articalUrl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticlenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_ariticlenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticlenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artical_author;
      TextView articalAuthor = rootView.findViewById(id);
      if (articalAuthor == null) {
        break missingId;
      }

      id = R.id.artical_collect;
      // findViewById's result is cast to CollectView, so a different widget under artical_collect
      // throws ClassCastException instead of reaching the null check.
      CollectView articalCollect = rootView.findViewById(id);
      if (articalCollect == null) {
        break missingId;
      }

      id = R.id.artical_date;
      TextView articalDate = rootView.findViewById(id);
      if (articalDate == null) {
        break missingId;
      }

      id = R.id.artical_name;
      TextView articalName = rootView.findViewById(id);
      if (articalName == null) {
        break missingId;
      }

      id = R.id.artical_newImg;
      TextView articalNewImg = rootView.findViewById(id);
      if (articalNewImg == null) {
        break missingId;
      }

      id = R.id.artical_top;
      TextView articalTop = rootView.findViewById(id);
      if (articalTop == null) {
        break missingId;
      }

      id = R.id.artical_type;
      TextView articalType = rootView.findViewById(id);
      if (articalType == null) {
        break missingId;
      }

      id = R.id.artical_url;
      TextView articalUrl = rootView.findViewById(id);
      if (articalUrl == null) {
        break missingId;
      }

      // Casting the root to CardView means bind also fails on a tree whose root is some other view
      // type.
      return new ItemAriticlenewBinding((CardView) rootView, articalAuthor, articalCollect,
          articalDate, articalName, articalNewImg, articalTop, articalType, articalUrl);
    }
    // getResourceName turns the failing int ID back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
