/*
 * Binds the share-article form both ways to an AriticleViewModel. Title and content edits flow
 * into the model's observable fields, and those fields plus the hint flow back into the views.
 * setViewModel, or a change in one of the three observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads only what the bits call for and registers each
 * field under local slot 0, 1 or 2, so its later changes arrive through onFieldChange. The bits
 * are 0x1 content, 0x2 title, 0x4 hint, 0x8 view model and 0x10 full rebind.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.callback.databind.StringObservableField;
import com.sky.leaf.mall.BR;

public class FragmentShareAriticleBindingImpl extends FragmentShareAriticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_commit lacks a binding tag, so it is mapped by id to slot 5, which the
        // constructor passes as the hint label.
        sViewsWithIds.put(com.sky.leaf.mall.R.id.tv_commit, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // property viewModel.content
    private InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // viewModel
            com.sky.leaf.mall.viewmodel.state.AriticleViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

            if (viewModel != null) {

                viewModelContent = viewModel.getContent();

                if (viewModelContent != null) {

                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };
    // property viewModel.title
    private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // viewModel
            com.sky.leaf.mall.viewmodel.state.AriticleViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

            if (viewModel != null) {

                viewModelTitle = viewModel.getTitle();

                if (viewModelTitle != null) {

                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public FragmentShareAriticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, title 1, content 2, hint text 3, the toolbar include 4
        // and tv_commit 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentShareAriticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observables registered in executeBindings: content at 0,
        // title at 1 and hint at 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        if (bindings[4] != null) {
            IncludeToolbarBinding.bind((View) bindings[4]);
        }

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full rebind refreshes all
            // views and also attaches the text watchers.
            mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setViewModel((com.sky.leaf.mall.viewmodel.state.AriticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sky.leaf.mall.viewmodel.state.AriticleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in the content, title and hint masks, so a new view model re-reads all
            // three fields and moves each registration onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one passed to updateRegistration in executeBindings, so each cast
        // matches the observable kept there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelHint((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports the change as handled, which lets the base class request a rebind;
     * bit 0x1 limits that pass to the content field.
     */
    private boolean onChangeViewModelContent(StringObservableField object, int fieldId) {
        // BR._all is the whole-object change an ObservableField raises on set. Other ids are
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as content but sets 0x2, so only titleInput's text is refreshed.
     */
    private boolean onChangeViewModelTitle(StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the hint mask covers.
     */
    private boolean onChangeViewModelHint(StringObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.sky.leaf.mall.viewmodel.state.AriticleViewModel viewModel = mViewModel;
        StringObservableField viewModelContent = null;
        StringObservableField viewModelTitle = null;
        com.sky.leaf.callback.databind.StringObservableField viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelContentGet = null;
        // 0x1f is the union of all five bits; with none set, no field is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a content change alone leaves 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only content is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registration runs even when the field is null, which releases any listener
                    // left on an earlier model's content field.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateRegistration(2, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        // viewModelTitleGet stays null when the model or its title field is null, so the title is
        // then set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
        }
        // Watchers are attached only on a full rebind; they read mViewModel on each edit, so a
        // later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter's setText skips the update when the text already matches, so an edit
            // written back to the model and echoed here does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The hint string is shown as hintText's hint, not its text.
            this.hintText.setHint(viewModelHintGet);
        }
    }
}
