/*
 * Finds and holds the views of the share-poster layout by id. bind looks up each required view in
 * turn and wraps the toolbar in its own IncludeToolbarBinding. It returns a binding rooted at the
 * layout's LinearLayout, and the first missing view stops the search. Both inflate overloads
 * inflate R.layout.fragment_share_poster and finish in bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class FragmentSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout posterContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private FragmentSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView posterImage, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ImageView posterQrImage, @NonNull RelativeLayout posterContainer,
      @NonNull TextView posterName) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.toolbar = toolbar;
    this.posterContainer = posterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding the id that failed,
    // and the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.icon_image;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is found, so it is never handed
      // null.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.poster_qr_image;
      ImageView posterQrImage = rootView.findViewById(id);
      if (posterQrImage == null) {
        break missingId;
      }

      id = R.id.poster_container;
      RelativeLayout posterContainer = rootView.findViewById(id);
      if (posterContainer == null) {
        break missingId;
      }

      id = R.id.poster_name;
      TextView posterName = rootView.findViewById(id);
      if (posterName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSharePosterBinding((LinearLayout) rootView, posterImage, binding_toolbar,
          posterQrImage, posterContainer, posterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends in this exception, naming the first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
