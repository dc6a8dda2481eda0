/*
 * Exposes the toolbar binding and version TextView of the fragment_setting layout, plus the
 * ProClick variable that layout binds. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with that one layout, and the overloads without a component pass
 * DataBindingUtil's default. The setter is abstract and left to a subclass. getProClick only reads
 * mProClick, so it returns null until that field is assigned.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.setting.SettingNewFragment;

/**
 * Binding of fragment_setting: the settings rows, the version text and the ProClick handler they call.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Nested binding of the included toolbar layout. It is final, so it is fixed once the subclass
     * constructor passes it in.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected SettingNewFragment.ProClick mProClick;

    /**
     * _localFieldCount tells the base class how many observable locals the subclass registers.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.tvVersion = tvVersion;
    }

    /**
     * Abstract, so how the handler is stored and applied to the views is decided by the
     * layout-specific subclass.
     */
    public abstract void setProClick(@Nullable SettingNewFragment.ProClick proClick);

    @Nullable
    public SettingNewFragment.ProClick getProClick() {
        return mProClick;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, it only supplies layout params unless attachToRoot is true, which also
        // adds the inflated view to it.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached, so whoever adds it supplies
        // its layout params.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an inflated fragment_setting layout.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
