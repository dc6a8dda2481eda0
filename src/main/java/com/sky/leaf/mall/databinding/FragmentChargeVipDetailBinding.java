/*
 * Base data-binding class for fragment_charge_vip_detail, holding typed references to its views,
 * including a nested toolbar binding. The constructor takes sixteen views in a fixed order, which
 * the subclass fills from its mapped slot array. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_charge_vip_detail layout id. They pass
 * the default component when none is given.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChargeVipDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 9, the view with id content_layout_0f0, which is not the layout root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The view with id et_search.
   */
  @NonNull
  public final EditText editText;

  /**
   * The view with id ll.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The subclass passes null here when no view with id toolbar was mapped.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The view with id title_text_1f0.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The view with id top_image1, slot 8 in the subclass.
   */
  @NonNull
  public final ImageView topImage1;

  @NonNull
  public final ImageView imageView;

  /**
   * The view with id image_view2_20d, slot 15.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * The view with id image_view3, slot 2.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The view with id recycler_view_2f7, slot 13.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id second_recycler_view, slot 12.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The view with id footer_text, slot 11.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Several parameters share the ImageView type, with imageView2 and imageView3 following
   * topImage2, so swapping two of them still compiles but binds the wrong views.
   */
  protected FragmentChargeVipDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, EditText editText,
      LinearLayout linearLayout, IncludeToolbarBinding toolbar, TextView titleText,
      ImageView topImage1, ImageView imageView, ImageView topImage2, ImageView imageView2,
      ImageView imageView3, RelativeLayout topRl2, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView textView,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.topImage1 = topImage1;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentChargeVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeVipDetailBinding>inflateInternal(inflater, R.layout.fragment_charge_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeVipDetailBinding>inflateInternal(inflater, R.layout.fragment_charge_vip_detail, null, false, component);
  }

  public static FragmentChargeVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_charge_vip_detail.
    return (FragmentChargeVipDetailBinding)bind(component, view, R.layout.fragment_charge_vip_detail);
  }
}
