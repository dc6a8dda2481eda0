/*
 * Base binding for the activity_test layout, offering static factories that inflate that layout or
 * bind an existing root view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_test, and every bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    /**
     * The button is the view in slot 1 of the Impl's mapBindings result.
     */
    protected ActivityTestBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTestBinding) inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must place the returned root
        // itself.
        return (ActivityTestBinding) inflateInternal(inflater, R.layout.activity_test, null, false, bindingComponent);
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of activity_test.
        return (ActivityTestBinding) bind(bindingComponent, view, R.layout.activity_test);
    }
}
