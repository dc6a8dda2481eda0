/*
 * Typed binding for fragment_main that exposes its ViewPager2 and RadioGroup as final fields, each
 * set once in the constructor. The inflate overloads create the views from R.layout.fragment_main,
 * and the bind overloads wrap an existing view. The shorter form of each adds DataBindingUtil's
 * default component before calling the longer one.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_main: the page pager and the tab bar below it.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Never null once constructed; the concrete class takes it from slot 1 of the mapped views.
     */
    @NonNull
    public final ViewPager2 mainViewpager;
    /**
     * Taken from slot 2 of the mapped views, which is found through R.id.radioGroup.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Views are passed pager first and tab bar second, matching the order in which the concrete
     * constructor casts its slots.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mainViewpager, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewpager = mainViewpager;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns views that are not attached to any parent,
        // and the caller places them.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the library builds a fragment_main binding for this layout id.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
