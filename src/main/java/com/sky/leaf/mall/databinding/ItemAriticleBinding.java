/*
 * Binds a card item from the item_ariticle layout. inflate builds the view tree, and bind checks
 * that it holds eight children, seven TextViews and one CollectView, before returning a wrapper
 * whose root is the CardView. The lookups run in a fixed order: author, collect, date, name,
 * newImg, top, type, url. The first lookup that returns null ends the labelled block, and the
 * resource name of that ID goes into a NullPointerException. getRoot is the only accessor the
 * wrapper offers.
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

public final class ItemAriticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAriticleBinding(@NonNull CardView rootView, @NonNull TextView articalAuthor,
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
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artical_author;
      TextView articalAuthor = rootView.findViewById(id);
      if (articalAuthor == null) {
        break missingId;
      }

      id = R.id.artical_collect;
      // The view under artical_collect must be a CollectView; a view of another type fails this
      // assignment with ClassCastException.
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

      // The root is cast to CardView, so the layout's top element must be one.
      return new ItemAriticleBinding((CardView) rootView, articalAuthor, articalCollect,
          articalDate, articalName, articalNewImg, articalTop, articalType, articalUrl);
    }
    // For example, if artical_date is absent, id still equals R.id.artical_date here and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
