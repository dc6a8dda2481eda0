/*
 * Wraps the item_share_ariticle layout, a CardView holding two TextViews and an ImageView, in a
 * binding. The inflate overloads inflate the layout without attaching it and attach it to the
 * parent themselves only when asked. They then call bind, which checks the three child ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemShareAriticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemShareAriticleBinding(@NonNull CardView rootView,
      @NonNull TextView textDownloadCenter, @NonNull ImageView textImage,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_ariticle, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAriticleBinding bind(@NonNull View rootView) {
    // The last id assigned before a failed lookup is the one reported below.
    int id;
    missingId: {
      // These ids carry suffixes such as _1de, so they are distinct from the similarly named ids
      // that ItemProjectBinding looks up. A view with id text_download_center_1d6 would not be
      // found here.
      id = R.id.text_download_center_1de;
      TextView textDownloadCenter = rootView.findViewById(id);
      if (textDownloadCenter == null) {
        break missingId;
      }

      id = R.id.text_image_1df;
      ImageView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_user_name_1e0;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      // Reached only with all three views found; throws ClassCastException if the root is not a
      // CardView.
      return new ItemShareAriticleBinding((CardView) rootView, textDownloadCenter, textImage,
          textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
