/*
 * Binds fragment_take_sim_card. The constructor maps five slots (root, a FrameLayout holding the
 * included list, the list binding, the toolbar view and the indicator), links the list binding as
 * contained and invalidates both bindings. Afterwards, a change reported by the list binding sets
 * bit 0 of mDirtyFlags, while invalidateAll sets bit 1. Each pass clears the flags and then runs
 * the list binding's pending work. A lifecycle owner given here is forwarded to the list binding
 * as well.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;

/**
 * The list is the included include_recyclerview, whose binding runs with this one.
 */
public class FragmentTakeSimCardBindingImpl extends FragmentTakeSimCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 FrameLayout, 2 included list binding, 3 toolbar view, 4 indicator.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 contains the include named include_recyclerview, and its binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentTakeSimCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTakeSimCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used by the nested list binding.
        super(bindingComponent, root, 1
            , (com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding) bindings[2]
            , (bindings[3] != null) ? com.sky.leaf.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links includeRecyclerview to this binding, so a rebind it requests goes through this
        // one.
        setContainedBinding(this.includeRecyclerview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is this binding's own invalidation bit. Assignment drops a pending bit 0,
                // which is harmless because the child is invalidated next anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind reach the list layout.
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested list counts as pending here even when this binding's own
        // flags are 0.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes with the same owner as this one.
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecyclerview((com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecyclerview(com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding IncludeRecyclerview, int fieldId) {
        // Only a whole-binding change counts. For example, flags 0x0 become 0x1, and returning
        // true asks for a rebind. Any other field id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then the nested binding runs its own pass inside this
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecyclerview
        flag 1 (0x2L): null
    flag mapping end*/
}
