/*
 * Concrete binding for activity_test. The constructor maps two view slots, the root
 * ConstraintLayout and test_btn, hands the button to the base class, tags the root and marks
 * itself dirty. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. No variables or fields are bound, so a rebind
 * only resets the flag.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // A slot count of 2 covers the root at 0 and test_btn at 1.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        // The static block sits below the constructor but runs at class initialization, before any
        // instance is built, so mapBindings always sees these values.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_btn, 1);
    }

    private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root,
        @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
