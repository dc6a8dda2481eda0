/*
 * Typed binding for fragment_product_next_set. It holds a ViewPager2, a MagicIndicator, an
 * ImageView and the nested binding of an included toolbar, plus one bindable ShopOpenPay value.
 * The ShopOpenPay setter is abstract, so a concrete subclass decides how the value reaches the
 * views, while getOpenShopPay returns the stored field. The inflate and bind overloads resolve
 * R.layout.fragment_product_next_set, and the shorter ones add the default component.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.data.model.bean.ShopOpenPay;

/**
 * Binding of fragment_product_next_set: the shop prices of openShopPay, the margin button, and the
 * product tabs over their pages.
 */
public abstract class FragmentProductNextSetBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 collectViewPager;
    @NonNull
    public final ImageView image;
    /**
     * Binding of the included toolbar layout, so the toolbar's views are reached through this
     * object rather than looked up directly.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @Bindable
    protected ShopOpenPay mOpenShopPay;

    /**
     * The views arrive in the same order as the fields, and each is stored under its own name.
     */
    protected FragmentProductNextSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 collectViewPager, ImageView image, IncludeToolbarBinding includeToolbar, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectViewPager = collectViewPager;
        this.image = image;
        this.includeToolbar = includeToolbar;
        this.magicIndicator = magicIndicator;
    }

    /**
     * The annotation allows null, so the concrete subclass must handle a missing value.
     */
    public abstract void setOpenShopPay(@Nullable ShopOpenPay openShopPay);

    @Nullable
    public ShopOpenPay getOpenShopPay() {
        return mOpenShopPay;
    }

    @NonNull
    public static FragmentProductNextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductNextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductNextSetBinding>inflateInternal(inflater, R.layout.fragment_product_next_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductNextSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductNextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns views that are not attached, and the caller
        // places them.
        return ViewDataBinding.<FragmentProductNextSetBinding>inflateInternal(inflater, R.layout.fragment_product_next_set, null, false, component);
    }

    public static FragmentProductNextSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductNextSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library builds a FragmentProductNextSetBinding for this layout id.
        return (FragmentProductNextSetBinding)bind(component, view, R.layout.fragment_product_next_set);
    }
}
