/*
 * Exposes the register layout's id-bearing views and the vm and click variables, and offers static
 * entry points that either inflate fragment_register or bind an existing view. Every entry point
 * ends in the parent's inflateInternal or bind with that layout id. The concrete subclass supplies
 * the setters and performs the binding passes.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.login.RegisterFrgment;
import com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel;

/**
 * Binding of fragment_register: phone, image-code, SMS-code and invite-code fields bound both ways to the
 * view model, and the buttons of the register screen bound to its click handler.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * The public view fields are set once in the constructor and hold only views that have an id
     * in the layout.
     */
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final CheckBox checkAgree;
    @NonNull
    public final ImageView clearAccountImage;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final TextView tvGetSms;
    /**
     * Returned by getVm. The subclass setter writes it and also schedules a rebind.
     */
    @Bindable
    protected LoginRegisterViewModel mVm;
    /**
     * Its methods are looked up when a tap happens, so a later setClick takes effect without
     * reattaching listeners.
     */
    @Bindable
    protected RegisterFrgment.ProxyClick mClick;

    /**
     * _localFieldCount tells the parent how many observable fields can be registered; the subclass
     * passes 4.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, CheckBox checkAgree, ImageView clearAccountImage, IncludeToolbarBinding includeToolbar, TextView tvGetSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.checkAgree = checkAgree;
        this.clearAccountImage = clearAccountImage;
        this.includeToolbar = includeToolbar;
        this.tvGetSms = tvGetSms;
    }

    /**
     * Abstract so the subclass can mark its own dirty bit and request a rebind while storing the
     * value.
     */
    public abstract void setVm(@Nullable LoginRegisterViewModel vm);

    @Nullable
    public LoginRegisterViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable RegisterFrgment.ProxyClick click);

    @Nullable
    public RegisterFrgment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_register.
     */
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
