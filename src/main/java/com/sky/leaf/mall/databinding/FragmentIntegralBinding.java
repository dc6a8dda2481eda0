/*
 * Declares the binding for the integral screen layout, exposing the coin count, username and rank
 * text views and a bindable IntegralViewModel. The subclass implements setViewModel and fills the
 * three texts from the view model's response. The static inflate and bind methods create an
 * instance for the fragment_integral layout or attach one to a view already inflated from it.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.viewmodel.state.IntegralViewModel;

public abstract class FragmentIntegralBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinCountText;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView rankText;
    /**
     * Set through setViewModel and read when bindings execute; a null value leaves the name empty
     * and both counts at "0".
     */
    @Bindable
    protected IntegralViewModel mViewModel;

    /**
     * Each text view argument is stored as passed; the local field count tells the base class how
     * many observables it may track.
     */
    protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            TextView coinCountText, TextView usernameText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCountText = coinCountText;
        this.usernameText = usernameText;
        this.rankText = rankText;
    }

    public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for fragment_integral, with the inflated view
        // added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral, null, false, component);
    }
    public static FragmentIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIntegralBinding)ViewDataBinding.bind(component, view, R.layout.fragment_integral);
    }
}
