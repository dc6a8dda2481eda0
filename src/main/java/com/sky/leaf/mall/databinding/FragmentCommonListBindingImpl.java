/*
 * Binds the common list layout, which has a LinearLayout root, an included toolbar and a
 * RecyclerView, and holds no variables or expressions. The constructor maps the views into a
 * three-slot array and passes the toolbar and list to the base class. It then calls invalidateAll,
 * so the first rebind only clears the dirty flags.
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
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCommonListBindingImpl extends FragmentCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers set the array index where each id-tagged view lands: the toolbar goes
        // to index 1 and the RecyclerView to index 2, while the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        // included toolbar
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // If no toolbar view was mapped, no IncludeToolbarBinding is created and the base class
        // receives null.
        super(bindingComponent, root, 0
                , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
