/*
 * Wires the settings screen's five clickable rows to a ProClick handler. The constructor maps the
 * views into slots and builds one click listener per row, each carrying an id from 1 to 5.
 * invalidateAll then schedules executeBindings, which attaches those listeners to the rows. A
 * click reaches _internalCallbackOnClick, which reads the ProClick current at that moment and
 * calls the action for the row's id. mDirtyFlags is guarded by synchronizing on this: bit 0x1
 * marks a new ProClick and bit 0x2 a full rebind.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.sky.leaf.mall.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding tag are mapped by id: the toolbar to slot 6 and tvLoginOut to slot
        // 7, after the tagged root (slot 0) and rows (slots 1 to 5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sky.leaf.mall.R.id.toolbar, 6);
        sViewsWithIds.put(com.sky.leaf.mall.R.id.tvLoginOut, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the highest being tvLoginOut's slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing here is watched for changes; slot 6 becomes
        // a toolbar binding only when that view was found, otherwise null is passed.
        super(bindingComponent, root, 0
                , bindings[6] != null ? com.sky.leaf.mall.databinding.IncludeToolbarBinding.bind((View) bindings[6]) : null
                , (android.widget.TextView) bindings[7]
        );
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
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sky.leaf.mall.generated.callback.ClickListener(this, 5);
        mCallback3 = new com.sky.leaf.mall.generated.callback.ClickListener(this, 3);
        mCallback4 = new com.sky.leaf.mall.generated.callback.ClickListener(this, 4);
        mCallback1 = new com.sky.leaf.mall.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.sky.leaf.mall.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
            // executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.click is the ProClick variable id. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.click == variableId) {
            setProClick((com.sky.leaf.mall.ui.fragment.setting.SettingNewFragment.ProClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProClick(@Nullable com.sky.leaf.mall.ui.fragment.setting.SettingNewFragment.ProClick ProClick) {
        this.mProClick = ProClick;
        synchronized (this) {
            // executeBindings never tests bit 0x1: the listeners read mProClick when a click
            // happens, so a new handler takes effect on the next click without re-attaching
            // anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. For example, the constructor's invalidateAll
        // leaves 0x2, while a lone setProClick leaves 0x1, and 0x1 & 0x2 is zero, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read once for the whole switch; while it is null, every click is ignored.
        com.sky.leaf.mall.ui.fragment.setting.SettingNewFragment.ProClick proClick = this.mProClick;

        if (proClick != null) {
            // sourceId is the position of the clicked row (1 to 5)
            switch (sourceId) {
                case 5: {
                    proClick.showLogoutDialog();
                    break;
                }
                case 3: {
                    proClick.updateName();
                    break;
                }
                case 4: {
                    proClick.doNothing();
                    break;
                }
                case 1: {
                    proClick.selectAvatar();
                    break;
                }
                case 2: {
                    proClick.updateMobile();
                    break;
                }
            }
        }
    }
}
