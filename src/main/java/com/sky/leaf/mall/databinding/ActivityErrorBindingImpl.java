/*
 * Concrete binding for activity_error. The constructor maps four view slots, passes the two
 * buttons to the base class, binds slot 1 as a toolbar include when it is present, tags the root
 * and marks itself dirty. mDirtyFlags, guarded by this object's lock, tracks a pending rebind.
 * executeBindings only clears it, because setVariable and onFieldChange do nothing.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 2 is bt_finish and slot 3 is bt_back_home; slot 0 is the root, and slot 1 has no id
        // entry here.
        sViewsWithIds.put(R.id.bt_finish, 2);
        sViewsWithIds.put(R.id.bt_back_home, 3);
    }

    public ActivityErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // A slot count of 4 covers indexes 0 to 3, the highest being bt_back_home.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root,
        @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[2],
            (Button) bindings[3]);
        // Slot 1 is optional; when mapBindings filled it, it is wrapped in an
        // IncludeToolbarBinding.
        if (bindings[1] != null) {
            IncludeToolbarBinding.bind((View) bindings[1]);
        }

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used for the root; setRootTag then records this binding on
        // it.
        this.mboundView0.setTag(null);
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since localFieldCount is 0, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }
}
