/*
 * Wraps the Paginfo Cofirm dialog layout, whose root is a LinearLayout. inflate builds the views,
 * attaches them on request, and always returns through bind. bind looks up thirteen child views in
 * a fixed order, from the button with id btn_confirm through tv_yinhang, and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The constructor receives
 * every view found, but it stores only the root.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogPaginfoCofirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPaginfoCofirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull CheckBox checkBox, @NonNull EditText edtWitNum, @NonNull TextView edtWitPrice,
      @NonNull TextView edtWitPriceAll, @NonNull LinearLayout linear,
      @NonNull RelativeLayout rlJianshe, @NonNull RelativeLayout rlYinhang, @NonNull TextView tvCof,
      @NonNull TextView tvJianjianshe, @NonNull TextView tvJianyinhang, @NonNull TextView tvKzkym,
      @NonNull TextView tvYinhang) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaginfoCofirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaginfoCofirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paginfo_cofirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaginfoCofirmBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves the id of the first missing view; with
    // check_box and tv_cof both absent, the error names check_box, the earlier of the two in this
    // order.
    missingId: {
      id = R.id.btn_confirm;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Each cast in this block requires the view found under that id to match the declared class;
      // a view of another type throws ClassCastException instead of the missing-view error.
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // edt_wit_num is cast to EditText, so this layout entry has to be an editable text view.
      id = R.id.edt_wit_num;
      EditText edtWitNum = (EditText) rootView.findViewById(id);
      if (edtWitNum == null) {
        break missingId;
      }

      // The value stored as edtWitPrice comes from the view with id text_sim_state and is typed as
      // a plain TextView.
      id = R.id.text_sim_state;
      TextView edtWitPrice = (TextView) rootView.findViewById(id);
      if (edtWitPrice == null) {
        break missingId;
      }

      id = R.id.edt_wit_price_all;
      TextView edtWitPriceAll = (TextView) rootView.findViewById(id);
      if (edtWitPriceAll == null) {
        break missingId;
      }

      // The nested layouts are required to exist like the text views, even though bind only checks
      // that they are present.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rl_jianshe;
      RelativeLayout rlJianshe = (RelativeLayout) rootView.findViewById(id);
      if (rlJianshe == null) {
        break missingId;
      }

      id = R.id.rl_yinhang;
      RelativeLayout rlYinhang = (RelativeLayout) rootView.findViewById(id);
      if (rlYinhang == null) {
        break missingId;
      }

      id = R.id.tv_cof;
      TextView tvCof = (TextView) rootView.findViewById(id);
      if (tvCof == null) {
        break missingId;
      }

      id = R.id.tv_jianjianshe;
      TextView tvJianjianshe = (TextView) rootView.findViewById(id);
      if (tvJianjianshe == null) {
        break missingId;
      }

      id = R.id.tv_jianyinhang;
      TextView tvJianyinhang = (TextView) rootView.findViewById(id);
      if (tvJianyinhang == null) {
        break missingId;
      }

      id = R.id.tv_kzkym;
      TextView tvKzkym = (TextView) rootView.findViewById(id);
      if (tvKzkym == null) {
        break missingId;
      }

      id = R.id.tv_yinhang;
      TextView tvYinhang = (TextView) rootView.findViewById(id);
      if (tvYinhang == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must also be a LinearLayout for
      // the cast to hold.
      return new DialogPaginfoCofirmBinding((LinearLayout) rootView, btnCancel, checkBox, edtWitNum,
          edtWitPrice, edtWitPriceAll, linear, rlJianshe, rlYinhang, tvCof, tvJianjianshe,
          tvJianyinhang, tvKzkym, tvYinhang);
    }
    // The id left by the failed lookup is turned into its resource name, so the message points to
    // one exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
