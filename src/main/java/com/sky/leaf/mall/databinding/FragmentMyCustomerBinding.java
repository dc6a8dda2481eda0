/*
 * View binding, with no observable state, for the fragment_my_customer layout. inflate creates the
 * layout and hands it to bind, which looks up two included layouts by id, wraps each in its own
 * binding and stores them with the root. A missing include makes bind throw a NullPointerException
 * that names the missing id.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class FragmentMyCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeListBinding listBinding;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private FragmentMyCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListBinding listBinding, @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.listBinding = listBinding;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attach false, which lets the parent supply layout params;
    // addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_my_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id, which is then reported.
    int id;
    missingId: {
      // Both includes are required; the lookups run in order, so when both are missing,
      // include_list is the one reported.
      id = R.id.include_list;
      View listBinding = rootView.findViewById(id);
      if (listBinding == null) {
        break missingId;
      }
      IncludeListBinding binding_listBinding = IncludeListBinding.bind(listBinding);

      id = R.id.toolbar;
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMyCustomerBinding((LinearLayout) rootView, binding_listBinding,
          binding_toolbarBinding);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
