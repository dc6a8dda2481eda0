/*
 * Exposes the search container, the two RecyclerViews and the toolbar binding of
 * fragment_category_list, together with static factories that inflate the layout or attach to an
 * existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which pass the fixed layout id
 * to ViewDataBinding. Nothing here sets adapters, layout managers or listeners, so the code that
 * owns this binding must wire both lists and the search entry through these public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_category_list: the search entry and the first- and second-level category lists.
 */
public abstract class FragmentCategoryListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    /**
     * A plain LinearLayout; no click handling is attached by the binding.
     */
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Only the concrete subclass calls this, with views it has already found; the fields are final
     * and keep these references for the life of the binding.
     */
    protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeToolbarBinding includeToolbar, LinearLayout llSearch, RecyclerView primaryList, RecyclerView secondaryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.llSearch = llSearch;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
    }

    /**
     * The view must come from fragment_category_list, because that layout id is what
     * ViewDataBinding.bind is given.
     */
    public static FragmentCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
    }
}
