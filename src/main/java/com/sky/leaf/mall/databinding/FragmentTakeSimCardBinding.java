/*
 * Exposes three parts of fragment_take_sim_card: the nested binding of the included list, the
 * toolbar binding and the MagicIndicator tab strip. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for that layout. DataBindingUtil's default component
 * stands in when none is passed.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_take_sim_card: operator tabs over the refreshable card list.
 */
public abstract class FragmentTakeSimCardBinding extends ViewDataBinding {
    /**
     * Nested list binding. The subclass links it as a contained binding and runs its passes inside
     * its own.
     */
    @NonNull
    public final IncludeRecyclerviewBinding includeRecyclerview;
    /**
     * Toolbar binding, built by the subclass from the view carrying the include_toolbar id.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    /**
     * Indicator view found by the magic_indicator id.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * All three fields are final, so they are set once here and never replaced.
     */
    protected FragmentTakeSimCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerviewBinding includeRecyclerview, IncludeToolbarBinding includeToolbar, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecyclerview = includeRecyclerview;
        this.includeToolbar = includeToolbar;
        this.magicIndicator = magicIndicator;
    }

    @NonNull
    public static FragmentTakeSimCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTakeSimCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root only sets layout params unless attachToRoot is true.
        return ViewDataBinding.<FragmentTakeSimCardBinding>inflateInternal(inflater, R.layout.fragment_take_sim_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTakeSimCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTakeSimCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is returned detached.
        return ViewDataBinding.<FragmentTakeSimCardBinding>inflateInternal(inflater, R.layout.fragment_take_sim_card, null, false, component);
    }

    public static FragmentTakeSimCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTakeSimCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_take_sim_card layout for the cast to hold.
        return (FragmentTakeSimCardBinding)bind(component, view, R.layout.fragment_take_sim_card);
    }
}
