/*
 * Declares the typed holder for the phone card layout. It exposes a frame container, the toolbar's
 * binding, the included recycler layout's binding, a MagicIndicator tab strip and a radio group.
 * The included layout is exposed as its own binding object, so its views are reached through
 * recyclerInclude rather than directly. Every inflate and bind overload ends in the data binding
 * library with the fixed fragment_phone_card layout id, using DataBindingUtil's default component
 * when none is given.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPhoneCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final IncludeRecyclerviewBinding recyclerInclude;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Views arrive by position from FragmentPhoneCardBindingImpl. Reordering parameters here without
   * matching the subclass would put same-typed views in the wrong fields without error.
   */
  protected FragmentPhoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, IncludeRecyclerviewBinding recyclerInclude,
      IncludeToolbarBinding toolbar, MagicIndicator tabIndicator, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioGroup typeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerInclude = recyclerInclude;
    this.toolbar = toolbar;
    this.tabIndicator = tabIndicator;
    this.typeRadioGroup = typeRadioGroup;
  }

  @NonNull
  public static FragmentPhoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout detached.
    return ((FragmentPhoneCardBinding)inflateInternal(inflater, R.layout.fragment_phone_card, null, false, component));
  }

  @NonNull
  public static FragmentPhoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, but the returned binding still wraps
    // the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_phone_card is the layout this binding class is built for.
    return ((FragmentPhoneCardBinding)inflateInternal(inflater, R.layout.fragment_phone_card, root, attachToRoot, component));
  }

  public static FragmentPhoneCardBinding bind(@NonNull View view) {
    // The view must come from fragment_phone_card, since the bind is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPhoneCardBinding)bind(component, view, R.layout.fragment_phone_card);
  }
}
