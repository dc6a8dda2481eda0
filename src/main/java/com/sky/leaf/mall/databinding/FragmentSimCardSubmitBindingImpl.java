/*
 * Keeps the SIM card order form and a SubmitViewModel in sync in both directions and routes three
 * taps to a SimCardClickHandler. Seven StringObservableField values of the model are registered
 * under local ids 0 to 6. A change sets one bit in mDirtyFlags, and requestRebind schedules
 * executeBindings, which takes and clears the bits and rewrites only the views tied to them. Text
 * typed into the five EditTexts flows back through InverseBindingListeners that set the matching
 * field. Taps reach _internalCallbackOnClick by ClickListener source id. Every read or write of
 * the dirty bits happens under synchronized(this).
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.BR;
import com.sky.leaf.mall.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sky.leaf.callback.databind.StringObservableField;
import com.sky.leaf.mall.generated.callback.ClickListener;
import com.sky.leaf.mall.ui.fragment.simcard.SubmitSimOrderFragment;
import com.sky.leaf.mall.viewmodel.state.SubmitViewModel;

public class FragmentSimCardSubmitBindingImpl extends FragmentSimCardSubmitBinding implements ClickListener.ClickCallback {

  /**
   * No included layouts are resolved by the base class; the toolbar include is found by id and
   * bound by hand in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view ids mapped to their index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Views that carry an id but no binding expression take indices 11 to 25, after the tagged
    // bound views 0 to 10, so mapBindings fills one array of 26 slots.
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.scroll_view, 12);
    sViewsWithIds.put(R.id.text_sim_label_container, 13);
    sViewsWithIds.put(R.id.image_view2_218, 14);
    sViewsWithIds.put(R.id.text_view3, 15);
    sViewsWithIds.put(R.id.text_view8, 16);
    sViewsWithIds.put(R.id.text_view_21a, 17);
    sViewsWithIds.put(R.id.text_view2, 18);
    sViewsWithIds.put(R.id.text_view4, 19);
    sViewsWithIds.put(R.id.text_view5, 20);
    sViewsWithIds.put(R.id.text_view6, 21);
    sViewsWithIds.put(R.id.image_view_209, 22);
    sViewsWithIds.put(R.id.text_view7, 23);
    sViewsWithIds.put(R.id.check_box, 24);
    sViewsWithIds.put(R.id.title_view, 25);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Row at bindings[1]; it only receives the click listener with source id 1, which calls
   * refreshOrderKey.
   */
  @NonNull
  private final ConstraintLayout mboundView1;
  /**
   * Row at bindings[7]; it only receives the click listener with source id 2, which calls
   * openCityPicker.
   */
  @NonNull
  private final ConstraintLayout mboundView7;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback3;
  /**
   * Each listener forwards to _internalCallbackOnClick with the source id it was built with. They
   * are created once in the constructor and attached on the full rebind that flag 0x200 triggers.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
    // Called by the TextWatcher that executeBindings installs on phoneEdit. It copies the current
    // text into viewModel.phone, which sets flag 0x4 and schedules a pass that writes the same
    // text back. TextViewBindingAdapter.setText skips text that has not changed, so that pass
    // leaves the field as typed.
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
      // viewModel.phone
      StringObservableField viewModelPhone = null;
      // viewModel
      SubmitViewModel viewModel = FragmentSimCardSubmitBindingImpl.this.viewModel;

      // With no view model or no phone field, the typed text stays in the view only and never
      // reaches the model.
      if (viewModel != null) {

        viewModelPhone = viewModel.getPhone();

        if (viewModelPhone != null) {

          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same flow as the phone listener, for nameEdit and viewModel.realName, whose field change sets
   * flag 0x40.
   */
  private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.realName.get()
      //         is viewModel.realName.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
      // viewModel.realName
      StringObservableField viewModelRealName = null;
      // viewModel
      SubmitViewModel viewModel = FragmentSimCardSubmitBindingImpl.this.viewModel;

      if (viewModel != null) {

        viewModelRealName = viewModel.getRealName();

        if (viewModelRealName != null) {

          viewModelRealName.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same flow for idCardEdit and viewModel.cert, whose field change sets flag 0x2.
   */
  private InverseBindingListener idCardEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.cert.get()
      //         is viewModel.cert.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardEdit);
      // viewModel
      SubmitViewModel viewModel = FragmentSimCardSubmitBindingImpl.this.viewModel;
      // viewModel.cert
      StringObservableField viewModelCert = null;

      if (viewModel != null) {

        viewModelCert = viewModel.getCert();

        if (viewModelCert != null) {

          viewModelCert.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same flow for addressEdit and viewModel.address, whose field change sets flag 0x20.
   */
  private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.address.get()
      //         is viewModel.address.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
      // viewModel
      SubmitViewModel viewModel = FragmentSimCardSubmitBindingImpl.this.viewModel;
      // viewModel.address
      StringObservableField viewModelAddress = null;

      if (viewModel != null) {

        viewModelAddress = viewModel.getAddress();

        if (viewModelAddress != null) {

          viewModelAddress.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same flow for emailEdit and viewModel.email, whose field change sets flag 0x8.
   */
  private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email.get()
      //         is viewModel.email.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
      // viewModel.email
      StringObservableField viewModelEmail = null;
      // viewModel
      SubmitViewModel viewModel = FragmentSimCardSubmitBindingImpl.this.viewModel;

      if (viewModel != null) {

        viewModelEmail = viewModel.getEmail();

        if (viewModelEmail != null) {

          viewModelEmail.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * One bit per tracked source, as in the flag mapping at the end. It starts with every bit set,
   * but the constructor's invalidateAll replaces that with 0x200.
   */
  private long mDirtyFlags = -1L;

  public FragmentSimCardSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the size of the bindings array: slots 0 to 10 hold tagged bound views and slots 11 to
    // 25 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentSimCardSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the count of observable fields this binding can register, matching local ids 0 to 6 in
    // onFieldChange and updateRegistration. Arguments follow the parent's parameter order; for
    // example, phoneEdit is bindings[6] and labelView is bindings[2]. The toolbar binding is built
    // only when a view was found at index 11.
    super(bindingComponent, root, 7
        , (CheckBox) bindings[24]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , bindings[11] != null ? IncludeToolbarBinding.bind((View) bindings[11]) : null
        , (ImageView) bindings[22]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[13]
        , (NestedScrollView) bindings[12]
        , (TextView) bindings[25]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
        );
    // mapBindings found these views through their binding tags; clearing the tags leaves them as
    // plain views once they are held in fields.
    this.phoneEdit.setTag(null);
    this.nameEdit.setTag(null);
    this.idCardEdit.setTag(null);
    this.addressEdit.setTag(null);
    this.emailEdit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.submitView.setTag(null);
    this.valueView.setTag(null);
    this.labelView.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 3);
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    // Schedules the first pass with flag 0x200, which installs the text watchers and click
    // listeners and reads every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: every mask executeBindings tests contains 0x200, so this bit
        // alone makes every block run.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setter call or field change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.click and BR.viewmodel must equal those passed to notifyPropertyChanged in the setters. Any other id
    // returns false, so callers can tell the variable is not on this layout.
    if (BR.click == variableId) {
      setClickProxy((SubmitSimOrderFragment.SimCardClickHandler) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewModel((SubmitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flag 0x80 is in none of the masks executeBindings tests, so a new handler changes no view;
   * taps read this.clickProxy when they happen. notifyPropertyChanged(BR.click) tells observers of
   * this binding, and requestRebind schedules a pass.
   */
  @Override
  public void setClickProxy(@Nullable SubmitSimOrderFragment.SimCardClickHandler ClickProxy) {
    this.clickProxy = ClickProxy;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }
  /**
   * Flag 0x100 is in every field mask (0x301 to 0x340). Swapping the model therefore re-reads all
   * seven fields, moves their listeners to the new fields and rewrites every bound text.
   */
  @Override
  public void setViewModel(@Nullable SubmitViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  /**
   * localFieldId is the index passed to updateRegistration in executeBindings, so the case numbers
   * must match those indices. Returning true makes the base class schedule a rebind; an id outside
   * 0 to 6 returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceTitle((StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelCert((StringObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelPhone((StringObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelEmail((StringObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelRemark((StringObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelAddress((StringObservableField) object, fieldId);
      case 6 :
        return onChangeViewModelRealName((StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPriceTitle(StringObservableField ViewModelPriceTitle, int fieldId) {
    // Only BR._all, a change of the whole value, sets the flag. Any other property id returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCert(StringObservableField ViewModelCert, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(StringObservableField ViewModelEmail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Flag 0x10 only updates valueView; remark has no inverse listener, so nothing typed ever flows
   * back into it.
   */
  private boolean onChangeViewModelRemark(StringObservableField ViewModelRemark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddress(StringObservableField ViewModelAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealName(StringObservableField ViewModelRealName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives while views are
    // being written sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelPhoneGet = null;
    StringObservableField viewModelPhone = null;
    StringObservableField viewModelPriceTitle = null;
    String viewModelCertGet = null;
    StringObservableField viewModelRemark = null;
    StringObservableField viewModelRealName = null;
    StringObservableField viewModelEmail = null;
    StringObservableField viewModelCert = null;
    String viewModelEmailGet = null;
    String viewModelPriceTitleGet = null;
    SubmitViewModel viewModel = this.viewModel;
    String viewModelRealNameGet = null;
    String viewModelAddressGet = null;
    StringObservableField viewModelAddress = null;
    String viewModelRemarkGet = null;

    // 0x37f covers the seven field bits plus 0x100 and 0x200. A pass started only by 0x80 (a new
    // click handler) skips every read.
    if ((dirtyFlags & 0x37fL) != 0) {


        // Each read block's mask is 0x300 plus one field bit. Example: a phone edit sets 0x4; 0x4
        // & 0x304 is nonzero, so the phone block runs, while 0x4 & 0x301 is zero, so priceTitle is
        // not read.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceTitle
                    viewModelPriceTitle = viewModel.getPriceTitle();
                }
                // Runs even when the field is null, which removes the listener from any earlier
                // priceTitle; index 0 here matches case 0 in onFieldChange.
                updateRegistration(0, viewModelPriceTitle);


                // A null model or field leaves the value null, and setText then shows empty text.
                if (viewModelPriceTitle != null) {
                    // read viewModel.priceTitle.get()
                    viewModelPriceTitleGet = viewModelPriceTitle.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cert
                    viewModelCert = viewModel.getCert();
                }
                updateRegistration(1, viewModelCert);


                if (viewModelCert != null) {
                    // read viewModel.cert.get()
                    viewModelCertGet = viewModelCert.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(4, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(5, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                }
                updateRegistration(6, viewModelRealName);


                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
        }
    }
    // Views are written after all reads. Each write uses the same mask as its read block, so only
    // views whose source changed are touched.
    if ((dirtyFlags & 0x304L) != 0) {

        TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
    }
    // Only a full rebind (0x200) installs the text watchers and click listeners; they stay
    // attached afterwards, so later passes skip this block.
    if ((dirtyFlags & 0x200L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.idCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idCardEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView7.setOnClickListener(mCallback2);
        this.submitView.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        TextViewBindingAdapter.setText(this.nameEdit, viewModelRealNameGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        TextViewBindingAdapter.setText(this.idCardEdit, viewModelCertGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
    }
    // valueView is a plain TextView filled from remark in one direction only.
    if ((dirtyFlags & 0x310L) != 0) {

        TextViewBindingAdapter.setText(this.valueView, viewModelRemarkGet);
    }
    // labelView shows priceTitle, also in one direction only.
    if ((dirtyFlags & 0x301L) != 0) {

        TextViewBindingAdapter.setText(this.labelView, viewModelPriceTitleGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the number each ClickListener was built with in the constructor; an id other
    // than 1 to 3 matches no case and does nothing.
    switch(sourceId) {
      case 3: {
        // clickProxy
        SubmitSimOrderFragment.SimCardClickHandler clickProxy = this.clickProxy;



        // With no handler set, the tap is ignored; the same holds for the two branches below.
        if (clickProxy != null) {


          clickProxy.submitOrder();
        }
        break;
      }
      case 2: {
        // clickProxy
        SubmitSimOrderFragment.SimCardClickHandler clickProxy = this.clickProxy;



        if (clickProxy != null) {


          clickProxy.openCityPicker();
        }
        break;
      }
      case 1: {
        // clickProxy
        SubmitSimOrderFragment.SimCardClickHandler clickProxy = this.clickProxy;



        if (clickProxy != null) {


          clickProxy.refreshOrderKey();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.priceTitle
      flag 1 (0x2L): viewModel.cert
      flag 2 (0x4L): viewModel.phone
      flag 3 (0x8L): viewModel.email
      flag 4 (0x10L): viewModel.remark
      flag 5 (0x20L): viewModel.address
      flag 6 (0x40L): viewModel.realName
      flag 7 (0x80L): clickProxy
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
