package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

/**
 * View binding of layout_income_topview: the charge / mall / card income tabs.
 */
public final class LayoutIncomeTopviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton mBtnChargeIncome;

  @NonNull
  public final RadioButton mBtnMallIncome;

  @NonNull
  public final RadioButton mBtnMyCardIncome;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutIncomeTopviewBinding(@NonNull FrameLayout rootView, @NonNull RadioButton mBtnChargeIncome, @NonNull RadioButton mBtnMallIncome, @NonNull RadioButton mBtnMyCardIncome, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.mBtnChargeIncome = mBtnChargeIncome;
    this.mBtnMallIncome = mBtnMallIncome;
    this.mBtnMyCardIncome = mBtnMyCardIncome;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      return new LayoutIncomeTopviewBinding((FrameLayout) rootView, mBtnChargeIncome, mBtnMallIncome, mBtnMyCardIncome, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
