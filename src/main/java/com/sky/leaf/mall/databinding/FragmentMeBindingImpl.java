/*
 * Binds the views of one layout to a MeViewModel and sends taps on them to a
 * MeFragment.ProxyClick. Setting the view model or the click proxy, a change on one of the five
 * observed fields, or invalidateAll each marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Twelve ClickListener objects, each built with a fixed source id, call back into
 * _internalCallbackOnClick, which reads the current proxy at tap time and calls the matching
 * action. mDirtyFlags is shared by the setters, the field callbacks and the binding pass, and is
 * read and written under the instance lock after construction.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import com.sky.leaf.mall.generated.callback.ClickListener;

/**
 * Implements ClickListener.ClickCallback so that each listener created in the constructor can
 * forward its source id back to this binding.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no binding tag are located by id. textView4 goes to slot 18,
        // the last of the 19 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array with the tagged views and the id-mapped
     * textView4; the private constructor then unpacks that array into fields.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching localFieldId 0
        // to 4 in onFieldChange. The eight view slots are passed in the order the base constructor
        // declares.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            );
        // The tags only served mapBindings to find each view, so they are reset to null once the
        // view is held in a field.
        this.ivAvatar.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhone.setTag(null);
        this.tvInt.setTag(null);
        this.clInformation.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 9);
        // Each ClickListener keeps this binding and a fixed source id. These ids must match the
        // case labels in _internalCallbackOnClick, or a tap reaches no action.
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        // invalidateAll sets bit 0x80, the only bit that makes executeBindings attach the click
        // listeners, so the first pass wires them up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: every mask tested in executeBindings contains
                // 0x80, so any bits already pending are covered by it.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L starting value, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm and click, so the caller can tell the
        // value was ignored. An object of the wrong type for vm or click throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.sky.leaf.mall.viewmodel.state.MeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sky.leaf.mall.viewmodel.state.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new view
            // model therefore rereads and re-registers all five fields and refreshes the avatar
            // and all four texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x40 appears in none of the masks in executeBindings. The click handlers read
            // mProxyClick when tapped, so a new proxy takes effect without changing any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 imgUrl, 1
        // tvInt, 2 tvName, 3 tvPhone, 4 tvScore. Any other index returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return handleViewModelImgUrl((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return handleViewModelTvInt((com.sky.leaf.callback.databind.IntObservableField) object, fieldId);
            case 2 :
                return handleViewModelTvName((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return handleViewModelTvPhone((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return handleViewModelTvScore((com.sky.leaf.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean handleViewModelImgUrl(com.sky.leaf.callback.databind.StringObservableField ViewModelImgUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // A notification for any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the image handler, with bit 0x2 driving the tvInt text.
     */
    private boolean handleViewModelTvInt(com.sky.leaf.callback.databind.IntObservableField ViewModelTvInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 driving tvName.
     */
    private boolean handleViewModelTvName(com.sky.leaf.callback.databind.StringObservableField ViewModelTvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 driving tvPhone.
     */
    private boolean handleViewModelTvPhone(com.sky.leaf.callback.databind.StringObservableField ViewModelTvPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 driving tvScore.
     */
    private boolean handleViewModelTvScore(com.sky.leaf.callback.databind.StringObservableField ViewModelTvScore, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sky.leaf.callback.databind.StringObservableField viewModelImgUrlField = null;
        java.lang.String viewModelImgUrl = null;
        com.sky.leaf.callback.databind.StringObservableField viewModelTvPhoneField = null;
        java.lang.String viewModelTvPhone = null;
        com.sky.leaf.callback.databind.StringObservableField viewModelTvScoreField = null;
        java.lang.String viewModelTvScore = null;
        com.sky.leaf.callback.databind.IntObservableField viewModelTvIntField = null;
        java.lang.Integer viewModelTvInt = null;
        java.lang.String javaLangStringViewModelTvIntToString = null;
        com.sky.leaf.mall.viewmodel.state.MeViewModel viewModel = mViewModel;
        com.sky.leaf.callback.databind.StringObservableField viewModelTvNameField = null;
        java.lang.String viewModelTvName = null;

        // 0xbf is every bit except 0x40, so a change to the click proxy alone skips all view-model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each mask combines 0x80 (invalidate all), 0x20 (new view model) and the field's own
            // bit, here 0x1 for imgUrl. Example: a tvName change sets only 0x4. 0x4 & 0xa4 is
            // nonzero, while 0x4 & 0xa1, 0xa2, 0xa8 and 0xb0 are all zero, so only the name is
            // reread and only tvName's text is set below.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrlField = viewModel.getImgUrl();
                    }
                    // The registration call runs even when the field is null, so a missing view
                    // model or field drops the old listener at slot 0. With a non-null field,
                    // later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelImgUrlField);


                    // With no view model or no field, the URL stays null and the avatar is bound
                    // with null.
                    if (viewModelImgUrlField != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrl = viewModelImgUrlField.get();
                    }
            }
            // Same pattern for tvInt, registered at slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvInt
                        viewModelTvIntField = viewModel.getTvInt();
                    }
                    updateRegistration(1, viewModelTvIntField);


                    // If the field or its value is null, safeUnbox turns the null Integer into 0,
                    // so tvInt shows "0" rather than "null".
                    if (viewModelTvIntField != null) {
                        // read viewModel.tvInt.get()
                        viewModelTvInt = viewModelTvIntField.get();
                    }


                    // read String.valueOf(viewModel.tvInt)
                    javaLangStringViewModelTvIntToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvInt));
            }
            // Same pattern for tvName at slot 2, then tvPhone at slot 3 and tvScore at slot 4
            // below.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvName
                        viewModelTvNameField = viewModel.getTvName();
                    }
                    updateRegistration(2, viewModelTvNameField);


                    if (viewModelTvNameField != null) {
                        // read viewModel.tvName.get()
                        viewModelTvName = viewModelTvNameField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvPhone
                        viewModelTvPhoneField = viewModel.getTvPhone();
                    }
                    updateRegistration(3, viewModelTvPhoneField);


                    if (viewModelTvPhoneField != null) {
                        // read viewModel.tvPhone.get()
                        viewModelTvPhone = viewModelTvPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvScore
                        viewModelTvScoreField = viewModel.getTvScore();
                    }
                    updateRegistration(4, viewModelTvScoreField);


                    if (viewModelTvScoreField != null) {
                        // read viewModel.tvScore.get()
                        viewModelTvScore = viewModelTvScoreField.get();
                    }
            }
        }
        // The view updates reuse the same masks as the reads above, so a view is only written when
        // its value was just read.
        if ((dirtyFlags & 0xa1L) != 0) {

            // The URL read above is passed as is, including null; how the image is loaded is up to
            // CustomBindAdapter.circleImageUrl.
            com.sky.leaf.mall.data.bindadapter.CustomBindAdapter.circleImageUrl(this.ivAvatar, viewModelImgUrl);
        }
        // Listeners are attached only on a full invalidate (0x80), which the constructor triggers.
        // No later pass detaches them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Tap routing by source id: 1 login, 2 to 5 order(0), order(1), order(2) and
            // order(4), 6 orderVirtual, 7 collect, 8 address, 9 suggest, 10 setting, 11 myShop, 12
            // about.
            this.clInformation.setOnClickListener(mCallback1);
            // clInformation gets id 1, TextViews mboundView6 to mboundView9 get ids 2 to 5, and
            // LinearLayouts mboundView11 to mboundView17 get ids 6 to 12.
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView14.setOnClickListener(mCallback9);
            this.mboundView15.setOnClickListener(mCallback10);
            this.mboundView16.setOnClickListener(mCallback11);
            this.mboundView17.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInt, javaLangStringViewModelTvIntToString);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelTvScore);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTvName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelTvPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickListener was created with; an id outside 1 to 12 matches no
        // case and does nothing. Each case copies mProxyClick to a local once, so the null check
        // and the call see the same object, and a tap with no proxy set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.order(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.order(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.order(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.order(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.orderVirtual();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.collect();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.address();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.suggest();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.setting();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.myShop();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // proxyClick
                com.sky.leaf.mall.ui.fragment.me.MeFragment.ProxyClick proxyClick = mProxyClick;

                if (proxyClick != null) {
                    proxyClick.about();
                }
                break;
            }
        }
    }
}
