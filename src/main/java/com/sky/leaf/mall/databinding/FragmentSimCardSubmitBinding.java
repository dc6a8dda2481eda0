/*
 * Holds the views of the SIM card order form as final fields, plus two bindable variables: a
 * SubmitViewModel and a SimCardClickHandler. The concrete subclass implements their setters so
 * that each change marks the binding dirty and schedules a rebind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_sim_card_submit,
 * so callers get the concrete binding typed as this class. Callers set the view model and handler
 * after inflating; until then both are null, the form's texts stay empty and taps do nothing.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.simcard.SubmitSimOrderFragment;
import com.sky.leaf.mall.viewmodel.state.SubmitViewModel;

public abstract class FragmentSimCardSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText emailEdit;

  /**
   * The included toolbar is exposed as its own binding rather than as a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView submitView;

  /**
   * Read by executeBindings and the inverse text listeners on every pass. setViewModel writes it
   * and also marks it dirty; assigning the field directly would leave the views showing the old
   * model.
   */
  @Bindable
  protected SubmitViewModel viewModel;

  /**
   * Read only when a tap arrives, so replacing it changes what the next tap calls without any view
   * being redrawn.
   */
  @Bindable
  protected SubmitSimOrderFragment.SimCardClickHandler clickProxy;

  /**
   * The subclass passes views strictly by position in this parameter list, so reordering or adding
   * parameters here means changing its super call to match.
   */
  protected FragmentSimCardSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText phoneEdit, EditText nameEdit, EditText idCardEdit,
      EditText addressEdit, EditText emailEdit, IncludeToolbarBinding toolbar, ImageView imageView,
      TextView imageView2, TextView textView8, TextView textView,
      TextView textView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout, NestedScrollView scrollView, TextView titleView, TextView valueView, TextView labelView, TextView textView3, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.phoneEdit = phoneEdit;
    this.nameEdit = nameEdit;
    this.idCardEdit = idCardEdit;
    this.addressEdit = addressEdit;
    this.emailEdit = emailEdit;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.submitView = submitView;
  }

  /**
   * The subclass stores the model, sets dirty flag 0x100 and requests a rebind, which re-reads all
   * seven text fields of the new model.
   */
  public abstract void setViewModel(@Nullable SubmitViewModel viewModel);

  @Nullable
  public SubmitViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickProxy(@Nullable SubmitSimOrderFragment.SimCardClickHandler clickProxy);

  @Nullable
  public SubmitSimOrderFragment.SimCardClickHandler getClickProxy() {
    return clickProxy;
  }

  @NonNull
  public static FragmentSimCardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the layout's root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimCardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflater build layout params for the layout's root; attachToRoot
    // decides whether it is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimCardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed here by
    // the explicit generic argument.
    return ViewDataBinding.<FragmentSimCardSubmitBinding>inflateInternal(inflater, R.layout.fragment_sim_card_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimCardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<FragmentSimCardSubmitBinding>inflateInternal(inflater, R.layout.fragment_sim_card_submit, null, false, component);
  }

  public static FragmentSimCardSubmitBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimCardSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view; the cast
    // narrows it to this class.
    return (FragmentSimCardSubmitBinding)bind(component, view, R.layout.fragment_sim_card_submit);
  }
}
