/*
 * Base binding for the activity_error layout, with static factories that either inflate that
 * layout or bind an existing root view. All inflate overloads end in inflateInternal with
 * R.layout.activity_error, and all bind overloads end in ViewDataBinding.bind with the same id.
 * The overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class ActivityErrorBinding extends ViewDataBinding {

    /**
     * The two buttons come from view slots 2 and 3, which the Impl's mapBindings call fills.
     */
    protected ActivityErrorBinding(Object bindingComponent, View root, int localFieldCount, Button button1, Button button2) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityErrorBinding) inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the result is a detached view tree.
        return (ActivityErrorBinding) inflateInternal(inflater, R.layout.activity_error, null, false, bindingComponent);
    }

    public static ActivityErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view that is the root of activity_error.
        return (ActivityErrorBinding) bind(bindingComponent, view, R.layout.activity_error);
    }
}
