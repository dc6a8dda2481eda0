/*
 * Connects a product page layout to one ShopOpenPay object and keeps three TextViews in step with
 * its getters. setVariable or setOpenShopPay stores the object and sets dirty bit 0x1, and
 * requestRebind schedules a pass. executeBindings then takes and clears the bits under the object
 * lock, reads platformPrice, nextLevelPrice and nextPayPrice, and writes them into the views. The
 * constructor maps eight views from the layout and hands the pager, image, indicator and included
 * toolbar to the parent class. It then calls invalidateAll, so the first pass runs with bit 0x2
 * even before any object is given.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.BR;

/**
 * The three price texts follow the openShopPay variable; a new value rebinds them.
 */
public class FragmentProductNextSetBindingImpl extends FragmentProductNextSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. The numbers are their slots in the bindings
        // array, after slots 0 to 3, which hold the root and the three price TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.collect_view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentProductNextSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 3 are found by their layout tags and 4 to 7 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductNextSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because ShopOpenPay is read through plain getters and
        // updateRegistration is never called. Slot 4 becomes an IncludeToolbarBinding only when
        // that view exists; otherwise the parent gets null.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (bindings[4] != null) ? com.sky.leaf.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view, after the tags that mapBindings used to find the
        // bound views have been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2 alone.
                // That bit still falls inside the 0x3 mask, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The value is 0 only after executeBindings has
            // taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is called model but is applied through setOpenShopPay. Any other id
        // returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setOpenShopPay((com.sky.leaf.mall.data.model.bean.ShopOpenPay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenShopPay(@Nullable com.sky.leaf.mall.data.model.bean.ShopOpenPay OpenShopPay) {
        // Stores the object, marks bit 0x1, notifies observers of BR.model, then schedules a
        // rebind. Null is accepted and later blanks all three texts.
        this.mOpenShopPay = OpenShopPay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass therefore sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String openShopPayPlatformPrice = null;
        java.lang.String openShopPayNextLevelPrice = null;
        java.lang.String openShopPayNextPayPrice = null;
        com.sky.leaf.mall.data.model.bean.ShopOpenPay openShopPay = mOpenShopPay;

        // Mask 0x3 covers both the object bit and the full-refresh bit. For example, after
        // setOpenShopPay the bits are 0x1, and 0x1 & 0x3 = 0x1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null object the three strings stay null, and the views below are given
                // null text.
                if (openShopPay != null) {
                    // read openShopPay.platformPrice
                    openShopPayPlatformPrice = openShopPay.getPlatformPrice();
                    // read openShopPay.nextLevelPrice
                    openShopPayNextLevelPrice = openShopPay.getNextLevelPrice();
                    // read openShopPay.nextPayPrice
                    openShopPayNextPayPrice = openShopPay.getNextPayPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows platformPrice, slot 2 nextLevelPrice and slot 3 nextPayPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, openShopPayPlatformPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, openShopPayNextLevelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, openShopPayNextPayPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openShopPay
        flag 1 (0x2L): null
    flag mapping end*/
}
