/*
 * Wraps the goods express dialog layout, which has a LinearLayout at its root. inflate creates the
 * view tree, attaches it only when attachToParent is true, and always finishes in bind. bind looks
 * up the button with id btn_confirm, stores it as btnCancel, and keeps only the root. A missing
 * button makes bind throw a NullPointerException with the resource name.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogGoodsExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogGoodsExpressBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater but isn't attached here; with
    // attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.dialog_goods_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsExpressBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the labeled block by break carries the failed id forward; a successful lookup
    // returns from inside the block instead.
    missingId: {
      id = R.id.btn_confirm;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogGoodsExpressBinding((LinearLayout) rootView, btnCancel);
    }
    // The id still holds btn_confirm here, the only lookup, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
