/*
 * Typed binding for fragment_me. It holds the refresh layout, the avatar, the text views and the
 * information block as final fields, plus two bindable values: a MeViewModel and a
 * MeFragment.ProxyClick. Both setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. The getters here just return the stored field, which is null until it is set.
 * Inflation and binding go through R.layout.fragment_me, and the shorter overloads add the default
 * component.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.me.MeFragment;
import com.sky.leaf.mall.viewmodel.state.MeViewModel;

/**
 * Binding of fragment_me: the profile header, the order row and the menu rows, with the view model and the
 * ProxyClick handler of the "me" screen.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInformation;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvInt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvScore;
    @Bindable
    protected MeViewModel mViewModel;
    /**
     * Stays null until setProxyClick runs; getProxyClick returns whatever was last stored.
     */
    @Bindable
    protected MeFragment.ProxyClick mProxyClick;

    /**
     * The parameter order differs from the field order, and each view is stored under the field of
     * the same name, so callers must pass the arguments in exactly this order to avoid swapping
     * views of the same type.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvInt, ConstraintLayout clInformation, TextView tvPhone, TextView tvScore, SwipeRefreshLayout refreshLayout, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInformation = clInformation;
        this.ivAvatar = ivAvatar;
        this.refreshLayout = refreshLayout;
        this.textView4 = textView4;
        this.tvInt = tvInt;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvScore = tvScore;
    }

    /**
     * Abstract, so storing the value and refreshing the views are left to the concrete subclass;
     * the annotation allows null.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    @Nullable
    public MeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel: the subclass stores the value, and null is allowed.
     */
    public abstract void setProxyClick(@Nullable MeFragment.ProxyClick proxyClick);

    @Nullable
    public MeFragment.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns views that are detached from any parent.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes that class is a
        // FragmentMeBinding.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
