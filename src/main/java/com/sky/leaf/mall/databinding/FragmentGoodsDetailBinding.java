/*
 * Declares the binding for the goods detail layout: public fields for its two buttons, three
 * tappable text views, included toolbar and RecyclerView, plus a bindable click handler. Static
 * inflate and bind methods create an instance for the fragment_goods_detail layout or attach one
 * to a view already inflated from it. The concrete subclass supplies setHandler, which stores the
 * handler that the view clicks are routed to.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.leaf.mall.ui.fragment.goodsInfo.GoodsInfoFragment;

public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView cartText;
    /**
     * Written by setHandler and read through getHandler; it stays null until a handler is set.
     */
    @Bindable
    protected GoodsInfoFragment.DetailClickHandler mHandler;

    /**
     * Each view argument is stored as given; the subclass passes views it has already cast from
     * the mapped binding array.
     */
    protected FragmentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton,
            Button secondaryButton, ConstraintLayout contentLayout, IncludeToolbarBinding toolbar,
            RecyclerView recyclerView, TextView backText, TextView priceText, TextView cartText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.backText = backText;
        this.priceText = priceText;
        this.cartText = cartText;
    }

    public abstract void setHandler(@Nullable GoodsInfoFragment.DetailClickHandler handler);

    @Nullable
    public GoodsInfoFragment.DetailClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id and returns the binding the data binding library creates for it,
        // cast to this type; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied and the view is
        // returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_detail, null, false, component);
    }
    public static FragmentGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout through the library's mapper for
        // fragment_goods_detail.
        return (FragmentGoodsDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_goods_detail);
    }
}
