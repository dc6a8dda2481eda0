/*
 * Shows a user's coin count, username and rank from the view model's observable response, and
 * hosts an included list layout. setViewModel raises bit 0x2, a change inside the observed
 * response raises 0x1, and invalidateAll raises 0x4. Any of these makes executeBindings reread the
 * response, register it as local field 0 and write the three texts. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all passed on to the included list binding, so it
 * updates together with this one.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sky.leaf.mall.data.model.bean.IntegralResponse;
import com.sky.leaf.mall.viewmodel.state.IntegralViewModel;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 5 takes the include_list layout found under the root, in include group
        // 0, and slot 6 takes the card view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {5},
            new int[] {R.layout.include_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_1b0, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeListBinding mboundView5;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentIntegralBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, index 0, for the response ObservableField tracked in executeBindings.
        super(bindingComponent, root, 1
                , (CardView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.coinCountText.setTag(null);
        this.usernameText.setTag(null);
        this.rankText.setTag(null);
        if (bindings[4] != null) {
            IncludeToolbarBinding.bind((View) bindings[4]);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (IncludeListBinding) bindings[5];
        // Makes the included list a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include must also be invalidated, or its own pending work would not be flagged.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list also counts as pending for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.vm is the view model's variable id; any other id is rejected with false.
        if (BR.vm == variableId) {
            setViewModel((IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe under one lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResponseChanged((ObservableField<IntegralResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onResponseChanged(ObservableField<IntegralResponse> ViewModelResponse, int fieldId) {
        // Only BR._all, meaning the whole observable changed, sets flag 0x1. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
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
        String viewModelResponseGetUsername = null;
        String viewModelResponseIntegerToStringRankAndroidDatabindingObservableFieldGet = null;
        IntegralViewModel viewModel = mViewModel;
        String viewModelResponseIntegerToStringCoinCountAndroidDatabindingObservableFieldGet = null;
        int viewModelResponseRank = 0;
        int viewModelResponseCoinCount = 0;
        IntegralResponse viewModelResponseGet = null;
        ObservableField<IntegralResponse> viewModelResponse = null;

        // Mask 0x7 covers all three bits, so any change rereads the whole response; there is no
        // narrower path for a single field.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelResponse = viewModel.getResponse();
            }
            // Moves the listener to the current response field and drops the one on a previous
            // view model's field; with null it only drops the old one.
            updateRegistration(0, viewModelResponse);

            if (viewModelResponse != null) {
                viewModelResponseGet = viewModelResponse.get();
            }

            // A null view model, field or value leaves username null and both numbers 0, so the
            // counts show "0" and the name is cleared.
            if (viewModelResponseGet != null) {
                viewModelResponseGetUsername = viewModelResponseGet.getUsername();
                viewModelResponseRank = viewModelResponseGet.getRank();
                viewModelResponseCoinCount = viewModelResponseGet.getCoinCount();
            }

            // Example: rank 12 and coinCount 340 become "12" and "340" through String.valueOf.
            viewModelResponseIntegerToStringRankAndroidDatabindingObservableFieldGet = String.valueOf(viewModelResponseRank);
            viewModelResponseIntegerToStringCoinCountAndroidDatabindingObservableFieldGet = String.valueOf(viewModelResponseCoinCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.coinCountText, viewModelResponseIntegerToStringCoinCountAndroidDatabindingObservableFieldGet);
            TextViewBindingAdapter.setText(this.usernameText, viewModelResponseGetUsername);
            TextViewBindingAdapter.setText(this.rankText, viewModelResponseIntegerToStringRankAndroidDatabindingObservableFieldGet);
        }
        // Runs the included list's own pending bindings after this binding's, every time this one
        // executes.
        executeBindingsOn(mboundView5);
    }
}
