/*
 * Wraps the dialog_select_poster layout in a view binding. inflate expands the layout and passes
 * its root to bind, which checks in turn that six buttons and a cancel text view exist under that
 * root. If all are found, a binding is built around the root LinearLayout, which getRoot returns.
 * The first absent view stops the checks and raises an exception naming its id.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class DialogSelectPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogSelectPosterBinding(@NonNull LinearLayout root, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull Button btnThree, @NonNull Button btnFour,
      @NonNull Button btnFive, @NonNull Button btnSix, @NonNull TextView txtCancel) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectPosterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error can name it; if btnThree
    // is absent, btnOne and btnTwo pass and the message names btnThree.
    int id;
    // Every break leaves this block and skips the return below, landing on the throw.
    missingId: {
      id = R.id.btnOne;
      Button btnOne = (Button) rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      Button btnTwo = (Button) rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btnThree;
      Button btnThree = (Button) rootView.findViewById(id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnFour;
      Button btnFour = (Button) rootView.findViewById(id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnFive;
      Button btnFive = (Button) rootView.findViewById(id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnSix;
      Button btnSix = (Button) rootView.findViewById(id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogSelectPosterBinding((LinearLayout) rootView, btnOne, btnTwo, btnThree,
          btnFour, btnFive, btnSix, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelectPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params suited to parent
    // without adding it; adding, when asked, happens just below.
    View root = inflater.inflate(R.layout.dialog_select_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
