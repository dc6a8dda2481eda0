/*
 * Maps the order detail layout's views into an 11-slot array and passes them to the base class,
 * then never writes to them. The layout has no variables and no observed fields, so a rebind pass
 * only clears mDirtyFlags. The constructor still calls invalidateAll, so hasPendingBindings
 * reports true until that first empty pass has run.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.status_icon, 2);
        sViewsWithIds.put(R.id.create_time_text, 3);
        sViewsWithIds.put(R.id.title_text_1f0, 4);
        sViewsWithIds.put(R.id.text_view_1f2, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.price_1f7, 7);
        sViewsWithIds.put(R.id.tv_to_tal, 8);
        sViewsWithIds.put(R.id.order_number_text, 9);
        sViewsWithIds.put(R.id.phone_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10. Index 0 is the root LinearLayout, and indices 1 to 10
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position to the base constructor. For example, index 4 from
        // title_text_1f0 becomes addressText, and index 1 is wrapped in the toolbar's own binding,
        // or null if absent.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, which clears the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so the argument is not stored anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does; it ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
