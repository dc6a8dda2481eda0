/*
 * Declares the data binding type for the fragment_about_us layout. It exposes a ConstraintLayout
 * named root, the included toolbar's own binding and a title TextView, and holds the
 * AboutUsFragment click handler as a bindable property. Its static inflate and bind overloads all
 * pass through ViewDataBinding with the default binding component, which yields a concrete
 * subclass. That subclass implements setClickHandler and reacts to clicks using the handler stored
 * here.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.about.AboutUsFragment;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setClickHandler and read back by getClickHandler; it is null until a
   * handler is set.
   */
  @Bindable
  protected AboutUsFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * the views it has already located, so these final fields are set once.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, IncludeToolbarBinding toolbarBinding, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
  }

  public abstract void setClickHandler(@Nullable AboutUsFragment.ClickHandler clickHandler);

  @Nullable
  public AboutUsFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the subclass created for this layout id.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
