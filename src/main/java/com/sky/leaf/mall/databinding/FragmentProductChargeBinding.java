/*
 * Typed binding for fragment_product_charge that exposes a MagicIndicator and the nested binding
 * of the included include_list layout. Because includeList is held as an IncludeListBinding,
 * callers can reach the list's own views through it without looking them up by id. The short
 * inflate and bind forms add the default component, and the long forms pass
 * R.layout.fragment_product_charge to the library.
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
 * Binding of fragment_product_charge: operator tabs over the shared include_list.
 */
public abstract class FragmentProductChargeBinding extends ViewDataBinding {
    /**
     * A full binding object, not a view; its root sits inside this layout, and its pending
     * bindings run whenever this binding executes.
     */
    @NonNull
    public final IncludeListBinding includeList;
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Takes the include's binding before the indicator, in the same order the concrete constructor
     * casts slots 2 and 1.
     */
    protected FragmentProductChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeListBinding includeList, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeList = includeList;
        this.magicIndicator = magicIndicator;
    }

    @NonNull
    public static FragmentProductChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductChargeBinding>inflateInternal(inflater, R.layout.fragment_product_charge, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns views with no parent, so the caller must
        // attach them.
        return ViewDataBinding.<FragmentProductChargeBinding>inflateInternal(inflater, R.layout.fragment_product_charge, null, false, component);
    }

    public static FragmentProductChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that is built for the given view.
        return (FragmentProductChargeBinding)bind(component, view, R.layout.fragment_product_charge);
    }
}
