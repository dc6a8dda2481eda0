/*
 * Concrete binding for include_recyclerview. The public constructor has mapBindings walk the root
 * views and fill a two-slot array: slot 0 holds the root SwipeRefreshLayout and slot 1 the view
 * with R.id.recyclerView. It then passes both to the abstract parent. A single dirty flag tracks
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock. setVariable accepts any id without
 * storing anything, and onFieldChange reports no change.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.mall.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.recyclerView goes to index 1 of the bindings array; index 0 is the root, cast to
        // SwipeRefreshLayout in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public IncludeRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 is the length of the array mapBindings returns, one slot per widget.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private IncludeRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has used it; setRootTag then ties the roots to
        // this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit set here; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are applied, so a rebind only resets the flag. The flag starts with all bits set
     * until invalidateAll in the constructor narrows it to 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
