/*
 * Abstract data-binding base for the fragment_more_charge layout that exposes the included
 * toolbar's binding. Every inflate and bind overload ends in inflateInternal or in the library's
 * bind with R.layout.fragment_more_charge, and DataBindingUtil's default component fills in when
 * no component is given.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public abstract class FragmentMoreChargeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the generated subclass
   * passes 0.
   */
  protected FragmentMoreChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentMoreChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it calls inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and root must then be non-null.
    return ViewDataBinding.<FragmentMoreChargeBinding>inflateInternal(inflater, R.layout.fragment_more_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoreChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreChargeBinding>inflateInternal(inflater, R.layout.fragment_more_charge, null, false, component);
  }

  public static FragmentMoreChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_more_charge.
    return (FragmentMoreChargeBinding)bind(component, view, R.layout.fragment_more_charge);
  }
}
