/*
 * Exposes the toolbar binding and the webcontent LinearLayout of fragment_web. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind for that layout. The overloads without
 * a component use DataBindingUtil's default.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_web: a toolbar over the container that the web view is added to.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
    /**
     * Toolbar binding, created by the subclass from the view with the include_toolbar id.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    /**
     * Plain LinearLayout found by the webcontent id. Content placed in it is not handled by this
     * binding.
     */
    @NonNull
    public final LinearLayout webcontent;

    /**
     * Both fields are final, so they are set only here.
     */
    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, LinearLayout webcontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.webcontent = webcontent;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root only sets layout params unless attachToRoot is true, which also adds the
        // view to it.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is returned detached.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_web layout for the cast to hold.
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
