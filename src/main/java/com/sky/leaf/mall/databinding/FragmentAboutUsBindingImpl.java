/*
 * Implements the about-us binding. The constructor maps the layout into nine slots, keeps five
 * ConstraintLayout containers plus the inherited root as click targets, and builds six
 * ClickListener callbacks numbered 1 to 6 that call back into _internalCallbackOnClick.
 * invalidateAll sets the flag that makes executeBindings attach those callbacks, and each click
 * calls one method on the current click handler. setClickHandler only stores the handler and marks
 * it dirty, because the callbacks look the handler up when a click fires.
 */
package com.sky.leaf.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.ui.fragment.about.AboutUsFragment;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts are resolved by slot index; the toolbar include is found by id through
     * sViewsWithIds and bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 7 and 8; slots 0 to 6 are filled from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_binding, 7);
        sViewsWithIds.put(R.id.titleView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the inherited root field and slot 8 the title; slot 7 is wrapped in
        // IncludeToolbarBinding only when that view exists, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[7] != null) ? com.sky.leaf.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[8]
            );
        this.root.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Schedules the first binding pass so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than BR.click, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // BR.click is the variable that holds the click handler
        if (BR.click == variableId) {
            setClickHandler((com.sky.leaf.mall.ui.fragment.about.AboutUsFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.sky.leaf.mall.ui.fragment.about.AboutUsFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0 records the handler change, but executeBindings acts only on bit 1, so no
            // listener is reattached; clicks still reach the new handler because the callback
            // reads mClickHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        // BR.click is the handler's variable id, matching setVariable.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed to super is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // marks flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches all six listeners; a
        // later setClickHandler alone gives 0x1, which fails this test and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // sourceId tells which bound view was clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so every check in the switch sees the same handler; with none
        // set, clicks do nothing.
        AboutUsFragment.ClickHandler clickHandler = mClickHandler;
        switch (sourceId) {
            case 1:
                if (clickHandler != null) {
                    clickHandler.navigateToSecondPage();
                }
                return;
            case 2:
                if (clickHandler != null) {
                    clickHandler.openWebPageOne();
                }
                return;
            case 3:
                if (clickHandler != null) {
                    clickHandler.navigateToFirstPage();
                }
                return;
            // Clicks on mboundView4 and on root both open page two.
            case 4:
            case 5:
                if (clickHandler != null) {
                    clickHandler.openWebPageTwo();
                }
                return;
            case 6:
                if (clickHandler != null) {
                    clickHandler.openWebPageThree();
                }
                return;
            default:
                return;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
