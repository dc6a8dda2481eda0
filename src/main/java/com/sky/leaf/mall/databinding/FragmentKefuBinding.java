/*
 * Declares the binding for the kefu layout, whose public field is the binding of an included
 * RecyclerView layout, so callers reach the list through recyclerBinding. The static inflate
 * methods build the view tree from fragment_kefu, under a parent or detached, and bind attaches to
 * a view already inflated from it. The non-deprecated forms use the default DataBindingComponent.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKefuBinding extends ViewDataBinding {
    @NonNull
    public final IncludeRecyclerviewBinding recyclerBinding;

    protected FragmentKefuBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerviewBinding recyclerBinding, IncludeToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
    }

    @NonNull
    public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu, null, false, component);
    }
    public static FragmentKefuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKefuBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the library's mapper for fragment_kefu and casts the result.
        return (FragmentKefuBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kefu);
    }
}
