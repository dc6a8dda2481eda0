/*
 * Holds the address form's views as typed fields and offers the ways to obtain a binding: inflate
 * builds fragment_address_edit and binds it, while bind wraps a view already inflated from that
 * layout. Each overload without a component fills in DataBindingUtil's default component and
 * defers to its component-taking twin, which does the work. The constructor only stores the views
 * that a subclass hands it.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

/**
 * Binding of fragment_address_edit, the new-address form: name, phone, region, detail and postcode.
 */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddressCode;
    @NonNull
    public final EditText etAddressDesc;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * The toolbar comes from an included layout, so it is held as that layout's own binding, not
     * as a view.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView tvAddress;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
     */
    protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressCode, EditText etAddressDesc, EditText etName, EditText etPhone, IncludeToolbarBinding includeToolbar, Button submitButton, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressCode = etAddressCode;
        this.etAddressDesc = etAddressDesc;
        this.etName = etName;
        this.etPhone = etPhone;
        this.includeToolbar = includeToolbar;
        this.submitButton = submitButton;
        this.tvAddress = tvAddress;
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is neither attached nor given a parent's
        // layout params.
        return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
    }

    public static FragmentAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared bind which layout the view must come from.
        return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
    }
}
