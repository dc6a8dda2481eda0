/*
 * Typed view fields and one bindable CartActions click handler for the fragment_notify_total
 * layout, which holds a toolbar include, a swipe-refresh list and text views. Callers inflate or
 * bind through the static overloads, then pass the handler to setClickHandler. In the subclass,
 * that setter records a dirty bit and schedules a rebind, and getClickHandler returns the stored
 * value. All inflate and bind paths end in the ViewDataBinding helpers keyed by
 * R.layout.fragment_notify_total.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.mall.ui.fragment.cart.CartFragment;

public abstract class FragmentNotifyTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgPrice;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvToTal;

  /**
   * Read when avgPrice or the layout's CheckBox is clicked; while it is null those clicks do
   * nothing.
   */
  @Bindable
  protected CartFragment.CartActions mClickHandler;

  /**
   * The subclass passes views already cast from its bindings array, with the toolbar as the
   * binding of its include.
   */
  protected FragmentNotifyTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgPrice, IncludeToolbarBinding toolbar, RecyclerView recyclerView,
      RelativeLayout rlBottom, SwipeRefreshLayout swipeRefreshLayout, TextView tvToTal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgPrice = avgPrice;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvToTal = tvToTal;
  }

  /**
   * The implementation also notifies BR.click listeners before requesting a rebind.
   */
  public abstract void setClickHandler(@Nullable CartFragment.CartActions clickHandler);

  @Nullable
  public CartFragment.CartActions getClickHandler() {
    // Returns whatever was last set, or null before any call.
    return mClickHandler;
  }

  @NonNull
  public static FragmentNotifyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentNotifyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotifyTotalBinding)inflateInternal(inflater, R.layout.fragment_notify_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentNotifyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotifyTotalBinding)inflateInternal(inflater, R.layout.fragment_notify_total, null, false, component);
  }

  public static FragmentNotifyTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNotifyTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding subclass for this view.
    return (FragmentNotifyTotalBinding)bind(component, view, R.layout.fragment_notify_total);
  }
}
