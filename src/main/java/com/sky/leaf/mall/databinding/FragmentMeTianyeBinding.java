/*
 * Declares the typed binding for layout fragment_me_tianye: ten non-null view references, the
 * bindable view model and click proxy, and static factories that inflate or bind that layout. A
 * concrete subclass supplies the views through the protected constructor and implements the two
 * setters, while callers obtain an instance through inflate or bind.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.ui.fragment.me.MeFragment;
import com.sky.leaf.mall.viewmodel.state.MeViewModel;

public abstract class FragmentMeTianyeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ConstraintLayout clInformation;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvInt;
    /**
     * Both bindable fields are protected so the implementing subclass can read them while binding
     * and when a tap is routed.
     */
    @Bindable
    protected MeViewModel mViewModel;
    @Bindable
    protected MeFragment.ProxyClick mProxyClick;

    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount tells the base class
     * how many observable fields the subclass may register.
     */
    protected FragmentMeTianyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox firstCheckBox, CheckBox secondCheckBox, ImageView imageView,
                                      LinearLayout linearLayout, TextView tvName, ConstraintLayout clInformation,
                                      TextView tvPhone, TextView tvScore, SwipeRefreshLayout refreshLayout,
                                      TextView tvInt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.tvName = tvName;
        this.clInformation = clInformation;
        this.tvPhone = tvPhone;
        this.tvScore = tvScore;
        this.refreshLayout = refreshLayout;
        this.tvInt = tvInt;
    }

    public abstract void setViewModel(@Nullable MeViewModel ViewModel);
    public abstract void setProxyClick(@Nullable MeFragment.ProxyClick ProxyClick);

    @NonNull
    public static FragmentMeTianyeBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeTianyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentMeTianyeBinding>inflateInternal(inflater, R.layout.fragment_me_tianye, null, false, component);
    }

    @NonNull
    public static FragmentMeTianyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeTianyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return ViewDataBinding.<FragmentMeTianyeBinding>inflateInternal(inflater, R.layout.fragment_me_tianye, root, attachToRoot, component);
    }

    public static FragmentMeTianyeBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeTianyeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view as the root of fragment_me_tianye and casts it to this
        // type.
        return (FragmentMeTianyeBinding)bind(component, view, R.layout.fragment_me_tianye);
    }
}
