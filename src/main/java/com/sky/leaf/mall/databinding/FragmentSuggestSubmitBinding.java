/*
 * Binding for the suggestion submit layout that keeps only the text input as a public field and
 * declares no bindable variables. The inflate and bind overloads forward to ViewDataBinding with
 * R.layout.fragment_suggest_submit and return the result typed as this class.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public abstract class FragmentSuggestSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Views arrive by position from the concrete binding; editText is stored from the second view
   * argument.
   */
  protected FragmentSuggestSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static FragmentSuggestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root lets the inflater build layout params for the layout's root; attachToRoot decides
    // whether it is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestSubmitBinding>inflateInternal(inflater, R.layout.fragment_suggest_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestSubmitBinding>inflateInternal(inflater, R.layout.fragment_suggest_submit, null, false, component);
  }

  public static FragmentSuggestSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and narrows it to this class.
    return (FragmentSuggestSubmitBinding)bind(component, view, R.layout.fragment_suggest_submit);
  }
}
