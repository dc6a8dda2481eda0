/*
 * Binds the pay open shop layout with plain view binding rather than data binding. inflate loads
 * the layout, and bind looks up four views by id, wraps the toolbar view in its own binding and
 * returns a holder whose root is a LinearLayout. A failed lookup ends in a NullPointerException
 * naming the id that was not found. Callers therefore get either a fully filled holder or an
 * exception.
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
import androidx.viewbinding.ViewBinding;

public final class FragmentPayOpenShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView payText;

  /**
   * Private, so bind is the only way to build a holder, and it passes only views it has found.
   */
  private FragmentPayOpenShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView orderNumberText, @NonNull TextView payText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.payText = payText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind receives the layout's own root
    // rather than parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pay_open_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOpenShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.coupon_text;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups; if a later one fails, it is
      // simply discarded along with the exception.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.text_sim_state;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.valid_data;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPayOpenShopBinding((LinearLayout) rootView, backIcon, binding_toolbar,
          orderNumberText, payText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
