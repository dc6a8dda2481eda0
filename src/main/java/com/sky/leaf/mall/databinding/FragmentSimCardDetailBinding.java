/*
 * Declares the SIM card detail layout's icon, toolbar and WebView as a data-binding base class
 * with no bindable variables. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.fragment_sim_card_detail
 * through ViewDataBinding.inflateInternal and cast the result. bind works the same way on a view
 * that is already inflated.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public abstract class FragmentSimCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * The toolbar is held as its own binding over the included layout rather than as a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentSimCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, IncludeToolbarBinding toolbar, WebView webView) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSimCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSimCardDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sim_card_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding made for this layout id.
    return (FragmentSimCardDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_sim_card_detail, root, attachToRoot, component);
  }

  public static FragmentSimCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSimCardDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sim_card_detail);
  }
}
