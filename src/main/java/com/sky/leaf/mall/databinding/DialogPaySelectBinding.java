/*
 * Wraps the pay select dialog layout, whose root is a LinearLayout. inflate creates the view tree,
 * attaches it to the parent if requested, and passes the root to bind. bind looks up five child
 * views in order: the image view with id top_image1, stored as close, then ll_alipay_22f,
 * ll_wechat_23d, tv_alipay and tv_wechat. It throws a NullPointerException naming the first one
 * that is missing. Only the root is kept in the resulting binding.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPaySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat, @NonNull TextView tvAlipay,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, and addView is called only on
    // request, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, the exception below names the first view in
    // this order that was not found; a missing top_image1 stops bind before any row is checked.
    missingId: {
      id = R.id.top_image1;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The two rows are cast to LinearLayout, so each id must belong to a view of that type, or
      // ClassCastException is thrown.
      id = R.id.ll_alipay_22f;
      LinearLayout llAlipay = (LinearLayout) rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat_23d;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to LinearLayout, the type getRoot
      // returns.
      return new DialogPaySelectBinding((LinearLayout) rootView, close, llAlipay, llWechat,
          tvAlipay, tvWechat);
    }
    // getResourceName resolves the id that was still set when the block was left, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
