/*
 * Concrete binding for activity_charge_center. The constructor asks mapBindings for three view
 * slots, pulls the toolbar include and the container out of them, tags the root and marks itself
 * dirty. mDirtyFlags is guarded by this object's lock: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. setVariable and
 * onFieldChange do nothing, so a rebind only clears the flag.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public class ActivityChargeCenterBindingImpl extends ActivityChargeCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    /**
     * Starts nonzero (-1), so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers for mapBindings: 0 is the root, 1 the toolbar include and 2 the container,
        // so the count of 3 passed in the constructor covers every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityChargeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChargeCenterBindingImpl(DataBindingComponent bindingComponent, View root,
        @NonNull Object[] bindings) {
        // Slot 1 is wrapped in its own IncludeToolbarBinding when mapBindings found it; slot 2 is
        // cast straight to the container.
        super(bindingComponent, root, 0, (bindings[1] != null) ? IncludeToolbarBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[2]
        );

        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; setRootTag then records this
        // binding on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no fields are observed, so a change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
