/*
 * Base data-binding class for fragment_collect. The layout has a root ConstraintLayout, a
 * MagicIndicator tab strip, a ViewPager2, a content FrameLayout and a nested toolbar binding. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * fragment_collect layout id. They use the default component when none is passed, and
 * FragmentCollectBindingImpl fills the fields.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  /**
   * The layout root itself, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view with id collect_magic_indicator, slot 3.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The view with id collect_view_pager, slot 4.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Slot 1 in the subclass, which has no id entry for it and resets its tag after mapping.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The subclass passes null here when no view with id toolbar was mapped.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Argument order is rootLayout, magicIndicator, viewPager, contentFrame, toolbar, matching slots
   * 0, 3, 4, 1 and 2 in the subclass.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MagicIndicator magicIndicator, ViewPager2 viewPager,
      FrameLayout contentFrame, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_collect.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
