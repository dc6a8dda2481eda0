/*
 * Binds the dialog_set_user_info layout: bind confirms that a cancel button, a submit button and
 * an edit text named edtLine sit under the LinearLayout root, then wraps that root. inflate builds
 * the view tree first and then runs the same checks, so callers get either a complete binding or
 * an exception.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSetUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogSetUserInfoBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtLine) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSetUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnCancel, btnSubmit, edtLine; the first one that returns null decides the id in
    // the error message.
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

      id = R.id.edtLine;
      EditText edtLine = (EditText) rootView.findViewById(id);
      if (edtLine == null) {
        break missingId;
      }

      return new DialogSetUserInfoBinding((LinearLayout) rootView, btnCancel, btnSubmit, edtLine);
    }
    // Reached only through a break, when id still holds the missing view's id; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_user_info, parent, false);
    // Adding happens before bind runs, so a bind failure below leaves the view already attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
