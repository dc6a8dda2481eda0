/*
 * Plain view binding for fragment_my_poster, whose root is a LinearLayout. Inflate funnels into
 * bind, which checks that the toolbar include is present before building the object, and only the
 * root view is kept for getRoot.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyPosterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPosterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and falls through to the error path with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.toolbar;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_title = IncludeToolbarBinding.bind(title);

      return new FragmentMyPosterBinding((LinearLayout) rootView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name, here the full name of R.id.toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
