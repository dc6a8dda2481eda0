/*
 * Turns the fragment_lookinfo layout into a typed binding. Each inflate overload builds the views
 * and the binding object together, and each bind overload wraps a view that is already inflated.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the longer
 * ones. The longer ones pass R.layout.fragment_lookinfo to the data binding library, which builds
 * the matching concrete class.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_lookinfo, an empty page with no views of its own.
 */
public abstract class FragmentLookinfoBinding extends ViewDataBinding {

    /**
     * With no fields of its own, it only forwards the component, the root view and the count of
     * observed fields to ViewDataBinding.
     */
    protected FragmentLookinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLookinfoBinding>inflateInternal(inflater, R.layout.fragment_lookinfo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the views with no parent, so the caller must
        // add them to one.
        return ViewDataBinding.<FragmentLookinfoBinding>inflateInternal(inflater, R.layout.fragment_lookinfo, null, false, component);
    }

    public static FragmentLookinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLookinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentLookinfoBinding)bind(component, view, R.layout.fragment_lookinfo);
    }
}
