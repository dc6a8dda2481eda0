/*
 * Base data-binding class for fragment_common_list, exposing a nested toolbar binding and a
 * RecyclerView. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with the fragment_common_list layout id. The default component is used when none is passed.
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

public abstract class FragmentCommonListBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view; its own fields give access to the toolbar's views.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views in toolbar then recyclerView order, after the observable field
   * count.
   */
  protected FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding still refers to the
    // layout's own views.
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
  }

  public static FragmentCommonListBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_common_list.
    return (FragmentCommonListBinding)bind(component, view, R.layout.fragment_common_list);
  }
}
