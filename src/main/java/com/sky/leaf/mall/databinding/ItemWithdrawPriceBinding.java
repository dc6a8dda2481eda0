/*
 * Binds the item_withdraw_price layout, whose root is a single CheckBox used as the price button.
 * inflate creates the view, optionally attaches it, and calls bind. bind rejects a null root and
 * otherwise wraps the cast CheckBox, with no child lookups.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemWithdrawPriceBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemWithdrawPriceBinding(@NonNull CheckBox rootView, @NonNull CheckBox itemPriceBtn) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent decides the add, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_withdraw_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawPriceBinding bind(@NonNull View rootView) {
    // The single failure case here is a null root, reported as a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the price button, so it must be a CheckBox or the cast throws.
    CheckBox itemPriceBtn = (CheckBox) rootView;

    // The same CheckBox reference fills both constructor arguments.
    return new ItemWithdrawPriceBinding((CheckBox) rootView, itemPriceBtn);
  }
}
