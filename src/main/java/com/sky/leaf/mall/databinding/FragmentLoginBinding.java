/*
 * Declares the fragment_login binding: final references to the captcha image, agreement checkbox
 * and text, SMS text and toolbar, plus two bindable variables. The variables are a
 * LoginRegisterViewModel and a LoginFragment.ProxyClick. The protected constructor sets the view
 * references once. The variables change only through the abstract setVm and setClick, which the
 * concrete subclass implements so that each change schedules a rebind. Static factories inflate or
 * attach through ViewDataBinding with the fixed layout id, and until the variables are set both
 * getters return null.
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
import com.sky.leaf.mall.ui.fragment.login.LoginFragment;
import com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel;

/**
 * Binding of fragment_login: phone, image-code and SMS-code fields bound both ways to the view model,
 * and the buttons of the login screen bound to its click handler.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView captchaImage;
    @NonNull
    public final CheckBox checkAgree;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvGetSms;
    /**
     * The concrete subclass reads this during each binding pass and from its text listeners; it
     * stays null until setVm is called.
     */
    @Bindable
    protected LoginRegisterViewModel mVm;
    /**
     * The click callbacks read this at tap time, so a replacement takes effect on the next tap
     * without any view being rebound.
     */
    @Bindable
    protected LoginFragment.ProxyClick mClick;

    /**
     * Only the concrete subclass calls this; the tvGetSms and captchaImage references it receives
     * are also the targets of click listeners there.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView captchaImage, CheckBox checkAgree, IncludeToolbarBinding includeToolbar, TextView tvAgreement, TextView tvGetSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaImage = captchaImage;
        this.checkAgree = checkAgree;
        this.includeToolbar = includeToolbar;
        this.tvAgreement = tvAgreement;
        this.tvGetSms = tvGetSms;
    }

    /**
     * Implementations store the model and schedule a rebind so the text fields refill from it.
     */
    public abstract void setVm(@Nullable LoginRegisterViewModel vm);

    @Nullable
    public LoginRegisterViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

    @Nullable
    public LoginFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
