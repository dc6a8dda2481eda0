/*
 * Binds the dialog_set_user_phone layout, checking that seven children exist under its
 * LinearLayout root: cancel and submit buttons, phone, username and password edit texts, a back
 * image and a user info text. bind runs the lookups in that fixed order and stops at the first
 * missing view, throwing with its resource name. inflate builds the tree, optionally attaches it,
 * and then calls bind, so both entry points apply the same checks.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSetUserPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogSetUserPhoneBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtPhone, @NonNull EditText edtUsername,
      @NonNull EditText edtPassword, @NonNull ImageView imgBack, @NonNull TextView txtUserInfo) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSetUserPhoneBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it names exactly the lookup that
    // failed; e.g. if only imgBack is absent, five lookups pass and the message names imgBack.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = (EditText) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = (EditText) rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // The cast assumes the view with this id is an ImageView; a view of another type throws
      // ClassCastException rather than the missing-view error.
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtUserInfo;
      TextView txtUserInfo = (TextView) rootView.findViewById(id);
      if (txtUserInfo == null) {
        break missingId;
      }

      return new DialogSetUserPhoneBinding((LinearLayout) rootView, btnCancel, btnSubmit, edtPhone,
          edtUsername, edtPassword, imgBack, txtUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSetUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is in no hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
