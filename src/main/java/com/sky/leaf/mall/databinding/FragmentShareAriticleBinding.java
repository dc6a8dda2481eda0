/*
 * Declares the share-article layout's views and its AriticleViewModel variable as a data-binding
 * base class, with static factories that build it. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload inflates or binds R.layout.fragment_share_ariticle and casts the
 * result. The concrete subclass supplies setViewModel and the actual bindings.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.viewmodel.state.AriticleViewModel;

public abstract class FragmentShareAriticleBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText titleInput;

  // Bindable data
  @Bindable
  protected AriticleViewModel mViewModel;

  protected FragmentShareAriticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintLabel, EditText titleInput, EditText contentInput, TextView hintText) {
    // The local field count tells the base class how many observables a subclass may register by
    // slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable AriticleViewModel viewModel);

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShareAriticleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_share_ariticle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding made for this layout id.
    return (FragmentShareAriticleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_share_ariticle, root, attachToRoot, component);
  }

  public static FragmentShareAriticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareAriticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareAriticleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_share_ariticle);
  }
}
