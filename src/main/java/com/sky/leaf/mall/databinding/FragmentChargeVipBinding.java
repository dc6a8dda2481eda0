/*
 * Base data-binding class for the fragment_charge_vip layout, exposing its single RecyclerView.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id. The default component is used unless one is passed in.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChargeVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentChargeVipBindingImpl passes zero.
   */
  protected FragmentChargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type; the instance comes from the
    // data-binding runtime for this layout id.
    return ViewDataBinding.<FragmentChargeVipBinding>inflateInternal(inflater, R.layout.fragment_charge_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeVipBinding>inflateInternal(inflater, R.layout.fragment_charge_vip, null, false, component);
  }

  public static FragmentChargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_charge_vip.
    return (FragmentChargeVipBinding)bind(component, view, R.layout.fragment_charge_vip);
  }
}
