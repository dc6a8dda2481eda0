/*
 * Exposes the views of the suggestion page layout as final fields: a MagicIndicator, a ViewPager2,
 * a FrameLayout and the included toolbar's binding. It declares no bindable variables. Every
 * inflate and bind overload passes R.layout.fragment_suggest_page to ViewDataBinding and returns
 * the resulting binding typed as this class, so callers reach the views straight from the fields.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sky.leaf.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSuggestPageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding of the included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The subclass passes views by position in this order and gives 0 as the local field count,
   * since nothing is observed.
   */
  protected FragmentSuggestPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout frameLayout,
      IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSuggestPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, the inflater can build layout params for the layout's root; attachToRoot
    // decides whether it is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentSuggestPageBinding>inflateInternal(inflater, R.layout.fragment_suggest_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestPageBinding>inflateInternal(inflater, R.layout.fragment_suggest_page, null, false, component);
  }

  public static FragmentSuggestPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and narrows it to this class.
    return (FragmentSuggestPageBinding)bind(component, view, R.layout.fragment_suggest_page);
  }
}
