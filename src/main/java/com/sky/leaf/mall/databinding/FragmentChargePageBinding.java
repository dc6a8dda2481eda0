/*
 * Holds typed references to the views of the fragment_charge_page layout so callers reach them
 * without repeated lookups. Both inflate methods inflate that layout and pass its root to bind.
 * bind looks up each required view by id in a fixed order and either builds the binding or throws
 * with the first id it could not find. Two nested views are wrapped in their own bindings through
 * LayoutOperatorTopviewBinding.bind and IncludeToolbarBinding.bind. A few more views are looked up
 * in the constructor and may be null, since bind does not check them.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

/**
 * As a ViewBinding, getRoot hands back the layout's top-level RelativeLayout that bind received.
 */
public final class FragmentChargePageBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after every lookup succeeds, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id et_search, not an id matching the field name.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout ll;

  /**
   * Binding built by LayoutOperatorTopviewBinding.bind on the view with id include_top_view.
   */
  @NonNull
  public final LayoutOperatorTopviewBinding operatorTopView;

  /**
   * Binding built by IncludeToolbarBinding.bind on the view with id toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView topImage1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYujiPrice;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvNote;

  /** Views the charge screens read that bind does not require, looked up from the root. */
  public final TextView tvAddress, tvChargeTip, tvSuggest, tvMore, tvRecode, tvKefu;

  /**
   * Looked up in the constructor like the fields above, so it is null when the layout has no
   * iv_close view.
   */
  public final ImageView ivClose;

  public final FrameLayout flShare;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentChargePageBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull EditText editText, @NonNull LinearLayout ll, @NonNull ImageView image,
      @NonNull LayoutOperatorTopviewBinding operatorTopView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ImageView topImage1, @NonNull ImageView topImage2, @NonNull LinearLayout topRl,
      @NonNull RelativeLayout topRl2, @NonNull RecyclerView recyclerView, @NonNull TextView tv,
      @NonNull TextView tvYujiPrice, @NonNull TextView tvBanlance, @NonNull TextView tvHint,
      @NonNull TextView tvSure, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.editText = editText;
    this.ll = ll;
    this.operatorTopView = operatorTopView;
    this.toolbar = toolbar;
    this.topImage1 = topImage1;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvYujiPrice = tvYujiPrice;
    this.tvBanlance = tvBanlance;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvNote = tvNote;
    // findViewById searches the whole tree under the root and returns null when no view has the
    // id.
    this.tvAddress = rootView.findViewById(R.id.tv_address);
    this.tvChargeTip = rootView.findViewById(R.id.tv_charge_tip);
    this.tvSuggest = rootView.findViewById(R.id.tv_suggest);
    this.tvMore = rootView.findViewById(R.id.tv_more);
    this.tvRecode = rootView.findViewById(R.id.tv_recode);
    this.tvKefu = rootView.findViewById(R.id.tv_kefu);
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.flShare = rootView.findViewById(R.id.fl_share);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout's
    // own root rather than the parent it was added to.
    View root = inflater.inflate(R.layout.fragment_charge_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the listed order, so when several are missing the error names the first
   * one reached, for example bottom before et_search.
   */
  @NonNull
  public static FragmentChargePageBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_top_view;
      View operatorTopView = rootView.findViewById(id);
      if (operatorTopView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so a failure inside
      // LayoutOperatorTopviewBinding.bind surfaces before any later id is checked.
      LayoutOperatorTopviewBinding operatorTopViewBinding = LayoutOperatorTopviewBinding.bind(operatorTopView);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.top_image1;
      ImageView topImage1 = (ImageView) rootView.findViewById(id);
      if (topImage1 == null) {
        break missingId;
      }

      id = R.id.top_image2;
      ImageView topImage2 = (ImageView) rootView.findViewById(id);
      if (topImage2 == null) {
        break missingId;
      }

      id = R.id.top_rl;
      LinearLayout topRl = (LinearLayout) rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.top_rl2;
      RelativeLayout topRl2 = (RelativeLayout) rootView.findViewById(id);
      if (topRl2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_yuji_price;
      TextView tvYujiPrice = (TextView) rootView.findViewById(id);
      if (tvYujiPrice == null) {
        break missingId;
      }

      id = R.id.tv_banlance;
      TextView tvBanlance = (TextView) rootView.findViewById(id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new FragmentChargePageBinding((RelativeLayout) rootView, bottom, editText, ll, image,
          operatorTopViewBinding, toolbarBinding, topImage1, topImage2, topRl, topRl2, recyclerView,
          tv, tvYujiPrice, tvBanlance, tvHint, tvSure, tvNote);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
