/*
 * Wires the phone card layout, which has no variables but contains an included recycler layout
 * with a binding of its own. The constructor maps nine slots and registers that child binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the child, so it refreshes in the same pass as this binding. Changes in the child reach
 * onFieldChange as local field 0 and set bit 0x1. invalidateAll uses bit 0x2.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPhoneCardBindingImpl extends FragmentPhoneCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // included layouts and view ids mapped to their index in the bindings array
    static {
        // 9 matches the slot count given to mapBindings. setIncludes says the view at index 2
        // holds one include of include_recyclerview, whose binding object goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"include_recyclerview"},
            new int[] {4},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.typeRadioGroup, 6);
        sViewsWithIds.put(R.id.typeOneRadio, 7);
        sViewsWithIds.put(R.id.typeTwoRadio, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPhoneCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 8: 0 is the root, 1 and 2 come from binding tags, 3 and 5 to 8 from the id
        // table, and 4 from the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for recyclerInclude. Slot 4 already holds a
        // binding object, not a view, so it is cast directly, while slot 3 is wrapped in the
        // toolbar's binding or null.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding) bindings[4]
            , (bindings[3] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            );
        this.frameContainer.setTag(null);
        // Makes recyclerInclude's rebind requests go through this binding, so both are bound in
        // one pass.
        setContainedBinding(this.recyclerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the included views would not get their first pass when this binding is
        // built.
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending here.
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the argument is not stored anywhere.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's observers follow the same lifecycle.
        recyclerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is recyclerInclude, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerInclude((com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerInclude(com.sky.leaf.mall.databinding.IncludeRecyclerviewBinding RecyclerInclude, int fieldId) {
        // BR._all means every property of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 tells the library that this change
                    // needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of this layout take expressions, so clearing the flags is all the local
            // work.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass rather than waiting for a
        // separate one.
        executeBindingsOn(recyclerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
