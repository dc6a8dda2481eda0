/*
 * Wraps the privacy agreement dialog layout, whose root is a LinearLayout. inflate builds the
 * views, attaches them on request, and ends in bind. bind looks up three child views in order: the
 * cancel text view, the button with id btn_confirm, and the xieyi_content text view. A missing
 * view stops bind with a NullPointerException naming it; on success, only the root is kept.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyAgreesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPrivacyAgreesBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull Button confirm, @NonNull TextView xieyiContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView on the next lines does that and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_agrees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreesBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cancel, btn_confirm, xieyi_content, and id is set before each one, so
    // after a break it holds the first missing view; if cancel is absent, the other two are never
    // searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The cast requires btn_confirm to be a Button, while the two other lookups only need a
      // TextView.
      Button confirm = (Button) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.xieyi_content;
      TextView xieyiContent = (TextView) rootView.findViewById(id);
      if (xieyiContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new DialogPrivacyAgreesBinding((LinearLayout) rootView, cancel, confirm, xieyiContent);
    }
    // Resolves the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
