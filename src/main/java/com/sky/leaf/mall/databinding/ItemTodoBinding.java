/*
 * Binds the item_todo layout, whose root is a CardView. inflate creates the tree, adds it to
 * parent only when asked, then calls bind. bind treats the root itself as the cvContainer card and
 * then looks up six children in a fixed order: the featured content and title, the recycler image,
 * the close and overflow icons and the progress text. Only when all six are found does it return a
 * binding. The first one missing stops the lookup with a NullPointerException naming its resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemTodoBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull TextView itemHotMainFeaturedContent, @NonNull TextView itemHotMainFeaturedTitle,
      @NonNull ImageView itemHotMainRecyclerImage, @NonNull ImageView ivClose,
      @NonNull ImageView ivOverflow, @NonNull TextView tvProgress) {
    // Only the root card is stored; getRoot returns it.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the attach below, when requested, is the only add to
    // parent.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup below jumps past this block to the error path, with id set to the view
    // that failed.
    missingId: {
      // The root itself is used as cvContainer, so rootView must be a CardView; no lookup or null
      // check is made for it.
      final CardView cvContainer = (CardView) rootView;

      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.item_hot_main_featured_content;
      TextView itemHotMainFeaturedContent = rootView.findViewById(R.id.item_hot_main_featured_content);
      if (itemHotMainFeaturedContent == null) {
        break missingId;
      }

      id = R.id.item_hot_main_featured_title;
      TextView itemHotMainFeaturedTitle = rootView.findViewById(R.id.item_hot_main_featured_title);
      if (itemHotMainFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.item_hot_main_recycler_image;
      ImageView itemHotMainRecyclerImage = rootView.findViewById(R.id.item_hot_main_recycler_image);
      if (itemHotMainRecyclerImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_overflow;
      ImageView ivOverflow = rootView.findViewById(R.id.iv_overflow);
      if (ivOverflow == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all six children are present; the root is cast to CardView a second time
      // for the constructor's first argument.
      return new ItemTodoBinding((CardView) rootView, cvContainer, itemHotMainFeaturedContent,
          itemHotMainFeaturedTitle, itemHotMainRecyclerImage, ivClose, ivOverflow, tvProgress);
    }
    // For example, if iv_close is absent, id still holds R.id.iv_close here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
