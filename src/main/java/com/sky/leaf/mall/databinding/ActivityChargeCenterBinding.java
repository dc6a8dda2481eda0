/*
 * Base binding for the activity_charge_center layout. It exposes the included toolbar's binding
 * and the container view, and offers static ways to build one, either by inflating the layout or
 * by binding an already inflated root view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_charge_center, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChargeCenterBinding extends ViewDataBinding {

    /**
     * Binding of the toolbar include, assigned once by the constructor.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    /**
     * Container view taken from the layout, assigned once by the constructor.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field tracking; the Impl passes
     * 0.
     */
    protected ActivityChargeCenterBinding(Object bindingComponent, View root, int localFieldCount, IncludeToolbarBinding includeToolbar, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.container = container;
    }

    @NonNull
    public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChargeCenterBinding) inflateInternal(inflater, R.layout.activity_charge_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityChargeCenterBinding) inflateInternal(inflater, R.layout.activity_charge_center, null, false, bindingComponent);
    }

    public static ActivityChargeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeCenterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of activity_charge_center.
        return (ActivityChargeCenterBinding)bind(bindingComponent, view, R.layout.activity_charge_center);
    }
}
