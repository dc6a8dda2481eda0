/*
 * Keeps the views of a profile-style screen in step with a MeViewModel and sends their clicks to a
 * MeFragment.ProxyClick handler. Setting the view model or the handler, or a whole-value change in
 * one of five observable fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the flags under the lock, re-reads only the fields whose bits are set,
 * and re-registers change listeners on them before pushing values into the image and text views.
 * Click listeners are attached only on a full invalidation, and each carries a number that
 * _internalCallbackOnClick maps to one handler method.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sky.leaf.callback.databind.BooleanObservableField;
import com.sky.leaf.callback.databind.StringObservableField;
import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.data.bindadapter.CustomBindAdapter;
import com.sky.leaf.mall.ui.fragment.me.MeFragment;
import com.sky.leaf.mall.viewmodel.state.MeViewModel;

/**
 * Binds MeViewModel fields and MeFragment.ProxyClick actions to the views. Dirty bits: 0x1
 * avatarUrl, 0x2 nickName, 0x4 phone, 0x8 loginStatus, 0x10 showNum, 0x20 view model replaced, 0x40
 * click handler replaced, 0x80 full invalidation.
 */
public class FragmentMeTianyeBindingImpl extends FragmentMeTianyeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds lists the two views found by id rather than by layout tag, putting
     * R.id.linear_layout at slot 29 and R.id.tv_int at slot 30, and the superclass receives them
     * as its LinearLayout and last TextView arguments. sIncludes is null, so no included layouts
     * are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 29);
        sViewsWithIds.put(R.id.tv_int, 30);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass. Every read and write of it in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * Like mboundView10 above, each mboundViewN holds slot N of the bindings array. Slots 8 to 28
     * live here, while slots 0 to 7, 29 and 30 go to the superclass constructor.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Each mCallbackN is a ClickListener built in the constructor with source id N. The id, not
     * the field order, decides which handler method a click reaches.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback15;

    public FragmentMeTianyeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index used, 30. mapBindings fills each
        // slot from the layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMeTianyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // use. The casts must stay in the superclass constructor's parameter order, or a view
        // lands in the wrong field or a cast fails.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[30]
            );
        // Clears the tag that let mapBindings find each view; from here on, the views are reached
        // through fields.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.imageView.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhone.setTag(null);
        this.clInformation.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.refreshLayout.setTag(null);
        // Links root to this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 11);
        mCallback18 = new ClickListener(this, 18);
        mCallback16 = new ClickListener(this, 16);
        mCallback12 = new ClickListener(this, 12);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback22 = new ClickListener(this, 22);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback20 = new ClickListener(this, 20);
        mCallback19 = new ClickListener(this, 19);
        mCallback4 = new ClickListener(this, 4);
        mCallback13 = new ClickListener(this, 13);
        mCallback6 = new ClickListener(this, 6);
        mCallback17 = new ClickListener(this, 17);
        mCallback10 = new ClickListener(this, 10);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback5 = new ClickListener(this, 5);
        mCallback23 = new ClickListener(this, 23);
        mCallback21 = new ClickListener(this, 21);
        mCallback15 = new ClickListener(this, 15);
        // Comes after every listener field is assigned. It sets only bit 0x80, so the first
        // executeBindings re-reads all five fields and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone passes every mask executeBindings
                // tests (0xbf, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0 and 0x80), so any other pending bit
                // would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass runs merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40, although a handler change alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.vm and BR.click are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // Bit 0x20 is part of all five field masks, so the next pass re-reads and re-registers
        // every field of the new model. A null model makes every text view receive null, and the
        // two market adapters receive false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable MeFragment.ProxyClick ProxyClick) {
        // No mask in executeBindings includes 0x40, so the rebind this triggers changes no view.
        // Clicks use the new handler anyway, because _internalCallbackOnClick reads mProxyClick at
        // click time.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 avatarUrl, 1 nickName, 2 phone,
        // 3 loginStatus and 4 showNum. Returning true makes the framework request a rebind, while
        // an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarUrl((StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmNickName((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmPhone((StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmLoginStatus((BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmShowNum((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarUrl(StringObservableField VmAvatarUrl, int fieldId) {
        // Only a whole-value change, fieldId BR._all, counts; any other property id returns false
        // and sets no bit. The four methods below follow the same rule with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(StringObservableField VmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(StringObservableField VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginStatus(BooleanObservableField VmLoginStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNum(StringObservableField VmShowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock means a change that arrives
            // during this pass sets a fresh bit and is picked up by the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        String vmNickNameGet = null;
        String vmPhoneGet = null;
        String vmShowNumGet = null;
        // The model is read once, outside the lock, and every read below uses this local. A null
        // model leaves each string null and loginStatus false.
        MeViewModel vm = mViewModel;
        BooleanObservableField vmLoginStatus = null;
        String vmAvatarUrlGet = null;
        boolean vmLoginStatusGet = false;

        // 0xbf is every bit except the handler bit 0x40, which is the union of the five field
        // masks, so a pass caused only by setProxyClick skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1: a full invalidation, a new model, or an avatarUrl change.
            // The other masks follow the same pattern with their own field bit.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read vm.avatarUrl
                    StringObservableField vmAvatarUrl = ((vm != null) ? vm.getAvatarUrl() : null);
                    // Moves the change listener for slot 0 to the current field and drops any old
                    // one, so later changes reach onChangeVmAvatarUrl.
                    updateRegistration(0, vmAvatarUrl);
                    vmAvatarUrlGet = ((vmAvatarUrl != null) ? vmAvatarUrl.get() : null);
            }
            // Example: a nickName change sets only 0x2. It passes 0xbf and then only 0xa2, so only
            // vmNickNameGet is read and only tvName is written; the other locals stay null but are
            // never used, because each write below is guarded by the same mask.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read vm.nickName
                    StringObservableField vmNickName = ((vm != null) ? vm.getNickName() : null);
                    updateRegistration(1, vmNickName);
                    vmNickNameGet = ((vmNickName != null) ? vmNickName.get() : null);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read vm.phone
                    StringObservableField vmPhone = ((vm != null) ? vm.getPhone() : null);
                    updateRegistration(2, vmPhone);
                    vmPhoneGet = ((vmPhone != null) ? vmPhone.get() : null);
            }
            // safeUnbox turns a null Boolean into false, so a missing model, field or value all
            // reach the two market adapters as false.
            if ((dirtyFlags & 0xa8L) != 0) {

                        // read vm.loginStatus
                        vmLoginStatus = ((vm != null) ? vm.getLoginStatus() : null);
                        updateRegistration(3, vmLoginStatus);
                    // read vm.loginStatus.get()
                    vmLoginStatusGet = ViewDataBinding.safeUnbox((vmLoginStatus != null) ? vmLoginStatus.get() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read vm.showNum
                    StringObservableField vmShowNum = ((vm != null) ? vm.getShowNum() : null);
                    updateRegistration(4, vmShowNum);
                    vmShowNumGet = ((vmShowNum != null) ? vmShowNum.get() : null);
            }
        }
        // The listeners are fixed objects that read the handler at click time, so they are
        // attached once per full invalidation and never re-attached when the handler changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // firstCheckBox gets id 3, which leads to showRealName, and secondCheckBox gets id 2,
            // which leads to showNickName.
            this.firstCheckBox.setOnClickListener(mCallback3);
            this.secondCheckBox.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView14.setOnClickListener(mCallback9);
            this.mboundView15.setOnClickListener(mCallback10);
            this.mboundView16.setOnClickListener(mCallback11);
            this.mboundView17.setOnClickListener(mCallback12);
            this.mboundView18.setOnClickListener(mCallback13);
            this.mboundView19.setOnClickListener(mCallback14);
            this.mboundView20.setOnClickListener(mCallback15);
            this.mboundView21.setOnClickListener(mCallback16);
            this.mboundView22.setOnClickListener(mCallback17);
            this.mboundView23.setOnClickListener(mCallback18);
            this.mboundView24.setOnClickListener(mCallback19);
            this.mboundView25.setOnClickListener(mCallback20);
            this.mboundView26.setOnClickListener(mCallback21);
            this.mboundView27.setOnClickListener(mCallback22);
            this.mboundView28.setOnClickListener(mCallback23);
            // mboundView8, 9, 10 and 11 carry ids 4, 5, 6 and 7, which call order with 0, 1, 2 and
            // 4 in turn.
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            // clInformation carries id 1, so tapping it calls login.
            this.clInformation.setOnClickListener(mCallback1);
        }
        // The image view is bound from avatarUrl, so it follows the same 0xa1 mask as the avatarUrl
        // read.
        if ((dirtyFlags & 0xa1L) != 0) {

            CustomBindAdapter.circleImageUrl(this.imageView, vmAvatarUrlGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Both adapters receive the same flag: mboundView12 is the LinearLayout, and
            // mboundView13 also carries click id 8.
            CustomBindAdapter.showMarket(this.mboundView12, vmLoginStatusGet);
            CustomBindAdapter.successMarket(this.mboundView13, vmLoginStatusGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so repeated passes with the same phone do not reset it.
            TextViewBindingAdapter.setText(this.tvPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, vmNickNameGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.tvScore, vmShowNumGet);
        }
    }

    /**
     * sourceId is the number given to each ClickListener in the constructor, for example 1 for
     * clInformation and 23 for mboundView28. The handler is read once per click, and a null handler
     * makes every click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // click
        MeFragment.ProxyClick click = mProxyClick;



        // Ids 1 to 23 each appear once, one per callback field. An id missing from the switch
        // falls through and does nothing.
        switch(sourceId) {
            case 11: {
                if (click != null) {
                    click.productSet();
                }
                break;
            }
            case 18: {
                if (click != null) {
                    click.goMyCustomer();
                }
                break;
            }
            case 16: {
                if (click != null) {
                    click.mineTeach();
                }
                break;
            }
            case 12: {
                if (click != null) {
                    click.myShop();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.showRealName();
                }
                break;
            }
            case 1: {
                if (click != null) {
                    click.login();
                }
                break;
            }
            case 22: {
                if (click != null) {
                    click.openShop();
                }
                break;
            }
            case 7: {
                if (click != null) {
                    // Reached from mboundView11; order is never called with 3 by any case here.
                    click.order(4);
                }
                break;
            }
            case 8: {
                if (click != null) {
                    click.phoneCard();
                }
                break;
            }
            case 9: {
                if (click != null) {
                    click.mySimCard();
                }
                break;
            }
            case 20: {
                if (click != null) {
                    click.collect();
                }
                break;
            }
            case 19: {
                if (click != null) {
                    click.goShareMyCart();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.order(0);
                }
                break;
            }
            case 13: {
                if (click != null) {
                    click.setting();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.order(2);
                }
                break;
            }
            case 17: {
                if (click != null) {
                    click.suggest();
                }
                break;
            }
            case 10: {
                if (click != null) {
                    click.orderVirtual();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.showNickName();
                }
                break;
            }
            case 14: {
                if (click != null) {
                    click.about();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.order(1);
                }
                break;
            }
            case 23: {
                if (click != null) {
                    click.logout();
                }
                break;
            }
            case 21: {
                if (click != null) {
                    click.customerService();
                }
                break;
            }
            case 15: {
                if (click != null) {
                    click.address();
                }
                break;
            }
        }
    }
}
