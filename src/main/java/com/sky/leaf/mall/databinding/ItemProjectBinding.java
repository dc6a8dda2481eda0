/*
 * Inflates the item_project layout, or wraps a view that is already inflated, and checks that all
 * eleven child views it needs are present before it builds a binding. The binding's getRoot
 * returns the CardView at the top of the layout. Both inflate overloads end in bind, and the short
 * overload passes no parent and does not attach. bind looks up each id in a fixed order and stops
 * at the first lookup that returns null, throwing a NullPointerException that names that resource,
 * so a layout edit that drops or renames one of these ids fails on the first bind.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.app.weight.customview.CollectView;

public final class ItemProjectBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind sets it by casting the view it
   * is given to CardView.
   */
  @NonNull
  private final CardView rootView;

  private ItemProjectBinding(@NonNull CardView rootView, @NonNull TextView textAuthor,
      @NonNull CollectView textCollect, @NonNull TextView textDesc,
      @NonNull TextView textDownloadCenter, @NonNull ImageView textImage,
      @NonNull TextView textShowTime, @NonNull TextView textTitle,
      @NonNull TextView textUserName, @NonNull LinearLayout cardView,
      @NonNull TextView textClassify, @NonNull TextView textReadCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so LayoutInflater gives
   * the root no layout params from a parent.
   */
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by the next step, which needs a non-null parent when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the break leaves it at that id so the
    // message below can name it. Lookups run in the order shown, so if both text_desc_1d5 and
    // text_title_1d9 are absent, only text_desc_1d5 is reported.
    int id;
    missingId: {
      id = R.id.text_author;
      TextView textAuthor = rootView.findViewById(id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_collect_1d4;
      CollectView textCollect = rootView.findViewById(id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_desc_1d5;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_download_center_1d6;
      TextView textDownloadCenter = rootView.findViewById(id);
      if (textDownloadCenter == null) {
        break missingId;
      }

      id = R.id.text_image_1d7;
      ImageView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_show_time;
      TextView textShowTime = rootView.findViewById(id);
      if (textShowTime == null) {
        break missingId;
      }

      id = R.id.text_title_1d9;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user_name_1da;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.card_view_1db;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_classify;
      TextView textClassify = rootView.findViewById(id);
      if (textClassify == null) {
        break missingId;
      }

      id = R.id.text_read_count;
      TextView textReadCount = rootView.findViewById(id);
      if (textReadCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a CardView.
      return new ItemProjectBinding((CardView) rootView, textAuthor, textCollect, textDesc,
          textDownloadCenter, textImage, textShowTime, textTitle, textUserName, cardView,
          textClassify, textReadCount);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
