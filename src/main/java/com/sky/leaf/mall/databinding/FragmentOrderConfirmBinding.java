/*
 * Declares the typed view holder for the order confirmation layout. It exposes the address,
 * coupon, remark, list, total, phone, submit and toolbar views as final fields, and it holds one
 * bindable address value. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with the fixed fragment_order_confirm layout id. The overloads
 * without a component fill in DataBindingUtil's default component. The address is read back
 * through getAddress, while storing it and refreshing the views is left to
 * FragmentOrderConfirmBindingImpl's setAddress.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.leaf.mall.data.model.bean.ApiAddressResponse;

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value passed to setAddress, or null until one is set; getAddress returns it as
   * is.
   */
  @Bindable
  protected ApiAddressResponse mAddress;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView phoneText;

  /**
   * Views arrive by position in the order the subclass lists them. Swapping two arguments of the
   * same type still compiles but wires the wrong view to the field.
   */
  protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponText, ConstraintLayout addressLayout, ConstraintLayout constraintLayout,
      EditText remarkInput, IncludeToolbarBinding toolbar, ImageView imageView,
      RecyclerView recyclerView, TextView textView, TextView submitButton, TextView totalText,
      TextView addressText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressLayout = addressLayout;
    this.couponText = couponText;
    this.remarkInput = remarkInput;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.phoneText = phoneText;
  }

  /**
   * Implementations must store the value and schedule a rebind. Null is accepted and yields null
   * phone and address texts.
   */
  public abstract void setAddress(@Nullable ApiAddressResponse address);

  @Nullable
  public ApiAddressResponse getAddress() {
    return mAddress;
  }

  /**
   * With no parent, the inflated root is neither attached anywhere nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only because fragment_order_confirm is the layout this binding class is built
    // for.
    return ((FragmentOrderConfirmBinding)inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component));
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still wraps the inflated layout rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentOrderConfirmBinding)inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component));
  }

  /**
   * The view must be the root of a layout inflated from fragment_order_confirm, since the lookup
   * is keyed on that layout id.
   */
  public static FragmentOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
