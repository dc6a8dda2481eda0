/*
 * Declares typed view fields and two bindable variables for the fragment_my_withdraw layout: a
 * UserInfoBean and a WithdrawActions click handler. Callers inflate or bind through the static
 * methods, then supply data through setInfo and setClickHandler. In the subclass, those setters
 * record a dirty bit and schedule a rebind. The constructor stores the views the subclass located,
 * and every inflate and bind overload ends in the ViewDataBinding helpers keyed by the layout id.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.leaf.mall.data.model.bean.UserInfoBean;
import com.sky.leaf.mall.ui.fragment.shop.MyWithdrawFragment;

public abstract class FragmentMyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btWithdraw;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvWithdraw1;

  @NonNull
  public final TextView tvWithdraw3;

  /**
   * User data read by the subclass's executeBindings; when null, the avatar and text inputs are
   * passed as null.
   */
  @Bindable
  protected UserInfoBean mInfo;

  /**
   * The subclass's callbacks read this at click time, so replacing it needs no view update.
   */
  @Bindable
  protected MyWithdrawFragment.WithdrawActions mClickHandler;

  /**
   * Parameters arrive already cast from the subclass's bindings array, with the toolbar as the
   * binding of its include.
   */
  protected FragmentMyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btWithdraw, ImageView icon, IncludeToolbarBinding toolbar, TextView tvShopCode,
      ConstraintLayout topView, TextView tvTitle, TextView tvTitle2, RecyclerView recyclerView1,
      RecyclerView recyclerView2, TextView tvWithdraw1, TextView tvWithdraw2, TextView tvWithdraw3) {
    // The subclass passes zero as the local field count because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdraw = btWithdraw;
    this.icon = icon;
    this.toolbar = toolbar;
    this.tvShopCode = tvShopCode;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvWithdraw1 = tvWithdraw1;
    this.tvWithdraw3 = tvWithdraw3;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x1 and requests a rebind of the avatar and
   * text views.
   */
  public abstract void setInfo(@Nullable UserInfoBean info);

  /**
   * The implementation stores the handler, notifies BR.click listeners and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable MyWithdrawFragment.WithdrawActions clickHandler);

  public static FragmentMyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyWithdrawBinding)bind(component, view, R.layout.fragment_my_withdraw);
  }

  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal, which builds the binding subclass registered for this
    // layout id.
    return (FragmentMyWithdrawBinding)inflateInternal(inflater, R.layout.fragment_my_withdraw, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyWithdrawBinding)inflateInternal(inflater, R.layout.fragment_my_withdraw, null, false, component);
  }
}
