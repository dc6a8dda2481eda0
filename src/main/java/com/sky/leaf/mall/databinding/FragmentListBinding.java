/*
 * Declares the fragment_list binding: an IncludeListBinding for the shared list content and an
 * IncludeToolbarBinding for the toolbar, with no views or variables of its own. The static
 * overloads inflate the layout or attach to an existing view by passing the fixed layout id to
 * ViewDataBinding. When no component is given, they use DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_list: a toolbar over the shared include_list (pull-to-refresh list and top button).
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeListBinding includeList;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * Only the concrete subclass calls this, with the two include bindings already built; the
     * fields keep them for the life of the binding.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeListBinding includeList, IncludeToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeList = includeList;
        this.includeToolbar = includeToolbar;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and attaches nothing; the caller places the root view.
        return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
    }
}
