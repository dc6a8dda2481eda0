/*
 * Holds the typed view handles of the fragment_app_version layout and the static factories that
 * either inflate that layout or attach to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the fixed layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind
 * for the bind pair. The concrete subclass fills the final fields once through the protected
 * constructor, so they do not change for the life of the binding.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_app_version: the version number and the filing line below it.
 */
public abstract class FragmentAppVersionBinding extends ViewDataBinding {
    /**
     * A binding object for the included toolbar layout, not a plain view.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final TextView versionCodeText;
    @NonNull
    public final TextView versionNameText;

    /**
     * Only the concrete subclass calls this, passing views it has already located;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected FragmentAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding toolbar, TextView versionCodeText, TextView versionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.versionCodeText = versionCodeText;
        this.versionNameText = versionNameText;
    }

    @NonNull
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppVersionBinding>inflateInternal(inflater, R.layout.fragment_app_version, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentAppVersionBinding>inflateInternal(inflater, R.layout.fragment_app_version, null, false, component);
    }

    public static FragmentAppVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAppVersionBinding)bind(component, view, R.layout.fragment_app_version);
    }
}
