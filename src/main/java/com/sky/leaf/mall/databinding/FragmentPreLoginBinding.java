/*
 * Binds the pre-login screen with plain view binding. inflate loads the layout, and bind looks up
 * the toolbar, the login button, the agreement checkbox and text, a bottom container, and the
 * hint, subtitle and title texts by id. It then returns a holder rooted at a RelativeLayout. The
 * first lookup that finds nothing stops the chain and ends in a NullPointerException naming that
 * id, so a holder is only built when every view exists.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build a holder, and it passes only views it has found.
   */
  private FragmentPreLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull Button loginButton,
      @NonNull CheckBox agreementCheckBox, @NonNull TextView agreementText,
      @NonNull RelativeLayout container, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.hintText = hintText;
    this.loginButton = loginButton;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind gets the layout's own root.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out with id still
    // holding that id. If, say, the check box and the title are both missing, only
    // agreement_check_box is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding is built before the remaining lookups and is discarded if a later
      // one fails.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_jianjianshe;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_3ee;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentPreLoginBinding((RelativeLayout) rootView, binding_toolbar, loginButton,
          agreementCheckBox, agreementText, container, hintText, subtitleText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
