/*
 * Wires the order confirmation layout to its address variable. The constructor gathers the
 * layout's views into a 14-slot array, hands them to the base class by index and schedules a first
 * bind. setAddress marks bit 0x1 of mDirtyFlags and invalidateAll sets it to 0x2, and both request
 * a rebind. executeBindings later takes and clears the flags under the object lock. If either bit
 * was set, it copies the current address's address and phone strings into the two TextViews.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding {

    /**
     * No include table is needed; the toolbar is bound separately from the view found at index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.image_view_208, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_to_tal, 8);
        sViewsWithIds.put(R.id.remark_input, 9);
        sViewsWithIds.put(R.id.content_layout_0e8, 10);
        sViewsWithIds.put(R.id.text_view_3be, 11);
        sViewsWithIds.put(R.id.total_text, 12);
        sViewsWithIds.put(R.id.coupon_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13 used below. Slots 0 to 3 are not
        // in the id table and are filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; slot 4 holds the toolbar's
        // root view, wrapped in its own binding or null if absent. For example, slot 13 from
        // coupon_text becomes couponText, and slots 3 and 2 become addressText and phoneText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (bindings[4] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags leaves these views' tags free for other code once they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Forces one pass even if setAddress is never called, so both texts are written once, as
        // null when no address is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 is the full-refresh bit, and the 0x3 mask in
                // executeBindings treats it like an address change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id is not one this layout declares.
        boolean variableSet = true;
            // BR.address is the address variable. Any other id returns false, so callers can tell the
            // value was ignored.
            if (BR.address == variableId) {
                setAddress((com.sky.leaf.mall.data.model.bean.ApiAddressResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.sky.leaf.mall.data.model.bean.ApiAddressResponse Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 full refresh from being overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding see the change.
        notifyPropertyChanged(BR.address);
        // requestRebind schedules a pass instead of binding at once, so several setAddress calls
        // before the next frame end in one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setAddress arriving during this pass sets a fresh
        // bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressPhone = null;
        // Read once into a local so both texts come from the same address object within a pass.
        com.sky.leaf.mall.data.model.bean.ApiAddressResponse address = mAddress;
        java.lang.String addressAddress = null;

        // 0x3 is the address bit plus the full-refresh bit. After the constructor the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the texts are written; after only setAddress the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null address leaves both strings null, so both TextViews receive null text
                // rather than keeping earlier values.
                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
