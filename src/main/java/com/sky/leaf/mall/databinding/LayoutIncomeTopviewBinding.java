package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

/**
 * The layout root is the RadioGroup itself, so root and radioGroup refer to the same object. The
 * three RadioButtons pick the charge, mall and card income pages.
 */
public final class LayoutIncomeTopviewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton mBtnChargeIncome;

  @NonNull
  public final RadioButton mBtnMallIncome;

  @NonNull
  public final RadioButton mBtnMyCardIncome;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutIncomeTopviewBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton mBtnChargeIncome, @NonNull RadioButton mBtnMallIncome,
      @NonNull RadioButton mBtnMyCardIncome, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.mBtnChargeIncome = mBtnChargeIncome;
    this.mBtnMallIncome = mBtnMallIncome;
    this.mBtnMyCardIncome = mBtnMyCardIncome;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_income_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeTopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnChargeIncome;
      RadioButton mBtnChargeIncome = rootView.findViewById(id);
      if (mBtnChargeIncome == null) {
        break missingId;
      }

      id = R.id.mBtnMallIncome;
      RadioButton mBtnMallIncome = rootView.findViewById(id);
      if (mBtnMallIncome == null) {
        break missingId;
      }

      id = R.id.mBtnMyCardIncome;
      RadioButton mBtnMyCardIncome = rootView.findViewById(id);
      if (mBtnMyCardIncome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RadioGroup. An <include> gives the root its
      // own id, so the group is taken from the root rather than looked up.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new LayoutIncomeTopviewBinding((RadioGroup) rootView, mBtnChargeIncome,
          mBtnMallIncome, mBtnMyCardIncome, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
