/*
 * Holds typed references to the views of the fragment_my_incomes layout and offers static ways to
 * inflate that layout or attach to an already inflated view. Every inflate and bind overload ends
 * in the ViewDataBinding helpers keyed by R.layout.fragment_my_incomes, and the result is cast to
 * this abstract type. The protected constructor receives views that a subclass has already located
 * and only stores them. The toolbar and the top view arrive as bindings of included layouts rather
 * than as plain views.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentMyIncomesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutIncomeTopviewBinding topView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToolbarDown;

  /**
   * The search field and its button, the pager, both includes and the toolbar arrow are kept as
   * fields.
   */
  protected FragmentMyIncomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, EditText etSearch, LayoutIncomeTopviewBinding topView,
      IncludeToolbarBinding toolbar, ImageView ivSearch, ImageView ivToolbarDown,
      RelativeLayout rlSearch) {
    // Passes the component, root and observed field count up so the base class can manage rebinds;
    // the subclass passes zero as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.etSearch = etSearch;
    this.topView = topView;
    this.toolbar = toolbar;
    this.ivSearch = ivSearch;
    this.ivToolbarDown = ivToolbarDown;
  }

  public static FragmentMyIncomesBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of an inflated
    // fragment_my_incomes layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyIncomesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build for the view.
    return (FragmentMyIncomesBinding)bind(component, view, R.layout.fragment_my_incomes);
  }

  @NonNull
  public static FragmentMyIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding wraps
    // the layout's own views.
    return (FragmentMyIncomesBinding)inflateInternal(inflater, R.layout.fragment_my_incomes, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied to the root.
    return (FragmentMyIncomesBinding)inflateInternal(inflater, R.layout.fragment_my_incomes, null, false, component);
  }
}
