/*
 * Holds the address list screen's views as typed fields and offers the ways to obtain a binding:
 * inflate builds fragment_address_list and binds it, while bind wraps a view already inflated from
 * that layout. Each overload without a component passes DataBindingUtil's default component to its
 * component-taking twin.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_address_list: the address list under a pull-to-refresh and the add button.
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    /**
     * The toolbar is an included layout, so it is kept as its own binding rather than as a view.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass supplies views already cast, in the order backButton, toolbar, list, refresh
     * layout; this constructor only stores them.
     */
    protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, IncludeToolbarBinding includeToolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is built with root's layout params but is left
        // unattached; root may be null.
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout params are taken from one and nothing is attached.
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
    }

    public static FragmentAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(view) arrives here with the default component; the layout id picks which layout the
        // view must come from.
        return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
    }
}
