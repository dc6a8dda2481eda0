/*
 * Finds and holds the views of the shop-order layout: a search EditText, an included list, the
 * toolbar, two images and a RelativeLayout. bind looks up each one by id in a fixed order and
 * fails on the first that is missing. Along the way, it turns the include_list and toolbar
 * includes into IncludeListBinding and IncludeToolbarBinding. The inflate overloads inflate
 * R.layout.fragment_shop_order and hand the root to bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class FragmentShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final IncludeListBinding listContent;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private FragmentShopOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordInput, @NonNull IncludeListBinding listContent,
      @NonNull IncludeToolbarBinding toolbar, @NonNull ImageView toolbarExtraImage,
      @NonNull ImageView shopImage, @NonNull RelativeLayout toolbarSearch) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.listContent = listContent;
    this.shopImage = shopImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id that was not found, and its resource name goes into the
    // exception message; for example, a layout without et_search fails at the very first lookup.
    missingId: {
      id = R.id.et_search;
      EditText keywordInput = rootView.findViewById(id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.include_list;
      View listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }
      // The nested list binding is built only after include_list is found, so it is never handed
      // null.
      IncludeListBinding binding_listContent = IncludeListBinding.bind(listContent);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.toolbar_extra_image;
      ImageView toolbarExtraImage = rootView.findViewById(id);
      if (toolbarExtraImage == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      RelativeLayout toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentShopOrderBinding((LinearLayout) rootView, keywordInput, binding_listContent,
          binding_toolbar, toolbarExtraImage, shopImage, toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
