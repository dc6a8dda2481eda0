/*
 * Binds the register screen to a LoginRegisterViewModel and a click handler. Four EditTexts show
 * the vm's phone, imageCode, smsCode and inviteCode fields. updateRegistration ties each field to
 * a local id from 0 to 3, so a change in a field returns through onFieldChange, sets one dirty bit
 * and triggers a pass that rewrites only that EditText. Typing flows the other way: text watchers
 * call inverse listeners that write into the same fields. Seven ClickListeners, built in the
 * constructor and attached on a full-refresh pass, route each tap by its id to
 * _internalCallbackOnClick.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.leaf.mall.R;
import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.generated.callback.ClickListener;

/**
 * Fields follow vm.phone, vm.imageCode, vm.smsCode and vm.inviteCode both ways; every button calls the click
 * handler that is set when the tap happens, and does nothing without one.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views only need a reference: the toolbar include in slot 12, the check box in 13
        // and the agreement text in 14. Slots 0 to 11 hold the root and the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 12);
        sViewsWithIds.put(R.id.check_agree, 13);
        sViewsWithIds.put(R.id.agreement_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone input, bound both ways to vm.phone.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * A tap calls click.clearPhone through callback 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Image-code input, bound both ways to vm.imageCode.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * A tap calls click.clearPassword through callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * SMS-code input, bound both ways to vm.smsCode.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * A tap calls click.clearConfirmPassword through callback 4.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Invite-code input, bound both ways to vm.inviteCode.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * A tap calls click.register through callback 6.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * A tap calls click.loginWithWeChat through callback 7.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel vm = mVm;
            if (vm != null) {
                com.sky.leaf.callback.databind.StringObservableField vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the image-code field and vm.imageCode. The field's change then marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.imageCode.get()
            //         is vm.imageCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel vm = mVm;
            if (vm != null) {
                com.sky.leaf.callback.databind.StringObservableField vmImageCode = vm.getImageCode();
                if (vmImageCode != null) {
                    vmImageCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the SMS-code field and vm.smsCode, which marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.get()
            //         is vm.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel vm = mVm;
            if (vm != null) {
                com.sky.leaf.callback.databind.StringObservableField vmSmsCode = vm.getSmsCode();
                if (vmSmsCode != null) {
                    vmSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the invite-code field and vm.inviteCode, which marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inviteCode.get()
            //         is vm.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel vm = mVm;
            if (vm != null) {
                com.sky.leaf.callback.databind.StringObservableField vmInviteCode = vm.getInviteCode();
                if (vmInviteCode != null) {
                    vmInviteCode.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 11 are found by layout tags and 12 to 14 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each StringObservableField registered in executeBindings.
        // Slot 5, the clear image, and slot 8, the get-SMS text, are passed up as public fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (bindings[12] != null) ? com.sky.leaf.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Views kept by the parent also lose their layout tags here.
        this.clearAccountImage.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGetSms.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x40 alone. Every mask in executeBindings includes 0x40, so this redoes
                // all text, listener and watcher work.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only the vm and click ids are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask (0x51, 0x52, 0x54 and 0x58). A new vm therefore re-reads and
     * re-registers all four fields and rewrites all four texts.
     */
    public void setVm(@Nullable com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in no mask of executeBindings, so the pass it schedules changes no view. The new
     * handler still applies because taps read mClick at the moment they happen.
     */
    public void setClick(@Nullable com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration: 0 is phone, 1 imageCode, 2 smsCode
        // and 3 inviteCode. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmImageCode((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSmsCode((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmInviteCode((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(com.sky.leaf.callback.databind.StringObservableField VmPhone, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other property id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageCode(com.sky.leaf.callback.databind.StringObservableField VmImageCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x2, so the next pass rewrites only the image-code text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(com.sky.leaf.callback.databind.StringObservableField VmSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x4, so the next pass rewrites only the SMS-code text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInviteCode(com.sky.leaf.callback.databind.StringObservableField VmInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x8, so the next pass rewrites only the invite-code text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes arriving during the pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGet = null;
        java.lang.String vmImageCodeGet = null;
        java.lang.String vmSmsCodeGet = null;
        java.lang.String vmInviteCodeGet = null;
        com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel vm = mVm;

        // 0x5f covers every bit except click's 0x20. For example, a pass started only by setClick
        // has bits 0x20, and 0x20 & 0x5f = 0, so no field is read.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51 combines the phone bit, the vm bit and the full-refresh bit. Typing in the
            // phone field sets only 0x1, and 0x1 masked by 0x52, 0x54 or 0x58 is 0, so only this
            // block runs.
            if ((dirtyFlags & 0x51L) != 0) {
                    com.sky.leaf.callback.databind.StringObservableField vmPhone = null;
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Moves the change listener for local id 0 to the current field, or to none
                    // when the field is null, so later changes reach onChangeVmPhone.
                    updateRegistration(0, vmPhone);

                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                    com.sky.leaf.callback.databind.StringObservableField vmImageCode = null;
                    if (vm != null) {
                        // read vm.imageCode
                        vmImageCode = vm.getImageCode();
                    }
                    // Same for id 1, so image-code changes reach onChangeVmImageCode.
                    updateRegistration(1, vmImageCode);

                    if (vmImageCode != null) {
                        // read vm.imageCode.get()
                        vmImageCodeGet = vmImageCode.get();
                    }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                    com.sky.leaf.callback.databind.StringObservableField vmSmsCode = null;
                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    // Same for id 2, so SMS-code changes reach onChangeVmSmsCode.
                    updateRegistration(2, vmSmsCode);

                    if (vmSmsCode != null) {
                        // read vm.smsCode.get()
                        vmSmsCodeGet = vmSmsCode.get();
                    }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                    com.sky.leaf.callback.databind.StringObservableField vmInviteCode = null;
                    if (vm != null) {
                        // read vm.inviteCode
                        vmInviteCode = vm.getInviteCode();
                    }
                    // Same for id 3, so invite-code changes reach onChangeVmInviteCode.
                    updateRegistration(3, vmInviteCode);

                    if (vmInviteCode != null) {
                        // read vm.inviteCode.get()
                        vmInviteCodeGet = vmInviteCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and watchers are attached only when bit 0x40 is set. They read mClick and
            // mVm at event time, so later variable changes need no reattachment.
            this.clearAccountImage.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback4);
            this.tvGetSms.setOnClickListener(mCallback5);
            // No before, on or after callbacks are set. The last argument is the inverse listener
            // that copies each edit into vm.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null vm or field the text becomes null. The adapter leaves the view alone
            // when the new text equals what is already shown, which ends the round trip that
            // typing starts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmImageCodeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSmsCodeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmInviteCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    click.clearPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    click.clearPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    // Reached from the clear image (slot 5) through callback 3.
                    click.refreshCaptcha();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    click.clearConfirmPassword();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    // Reached from tvGetSms (slot 8) through callback 5.
                    click.login();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    // Reached from the button in slot 10 through callback 6.
                    click.register();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.sky.leaf.mall.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                if (click != null) {
                    click.loginWithWeChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.imageCode
        flag 2 (0x4L): vm.smsCode
        flag 3 (0x8L): vm.inviteCode
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
