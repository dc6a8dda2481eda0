/*
 * Binds the dialog_set_price layout, whose root is a LinearLayout holding a submit button and a
 * price edit text. bind checks that both exist and throws naming the first missing one, and both
 * inflate overloads end in bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogSetPriceBinding(@NonNull LinearLayout root, @NonNull Button btnSubmit,
      @NonNull EditText edtPrice) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSetPriceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order btnSubmit then edtPrice, so if both are absent the message names
    // btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = (EditText) rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      return new DialogSetPriceBinding((LinearLayout) rootView, btnSubmit, edtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not applied, since there
    // is no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_price, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
