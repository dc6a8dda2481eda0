/*
 * Declares the typed view holder for the order detail layout. It exposes the toolbar, the status
 * icon, and text views for order status, order number, creation time, amount, receiver, address
 * and phone. It has no bindable variables, so it only hands out view references. Every inflate and
 * bind overload ends in the data binding library with the fixed fragment_order_detail layout id,
 * and the variants without a component use DataBindingUtil's default.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView phoneText;

  /**
   * The parameter order differs from the field order. FragmentOrderDetailBindingImpl passes views
   * by position, so any reordering here must be matched there, or same-typed TextViews end up in
   * the wrong fields without error.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, ImageView statusIcon, TextView addressText,
      TextView textView, TextView createTimeText, TextView receiverText,
      TextView orderStatusText, TextView orderNumberText, TextView amountText,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.addressText = addressText;
    this.toolbar = toolbar;
    this.orderNumberText = orderNumberText;
    this.receiverText = receiverText;
    this.createTimeText = createTimeText;
    this.statusIcon = statusIcon;
    this.orderStatusText = orderStatusText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout detached, with no layout params from a
    // parent.
    return ((FragmentOrderDetailBinding)inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component));
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, but the binding returned
    // still wraps the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_order_detail being the layout this binding class is built for.
    return ((FragmentOrderDetailBinding)inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component));
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // The view must come from fragment_order_detail, because the bind is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
