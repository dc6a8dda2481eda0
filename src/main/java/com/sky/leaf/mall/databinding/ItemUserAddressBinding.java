/*
 * Binds the item_user_address layout, a ConstraintLayout root with eight required children.
 * inflate builds the tree, optionally attaches it to parent, and calls bind. bind looks the
 * children up in a fixed order: the edit icon, the check box, the user name, phone and address
 * texts, label_text, tag_tv and the line view. The binding is created only when all eight are
 * found. The first one missing ends in a NullPointerException that names its resource.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;

public final class ItemUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView edit,
      @NonNull CheckBox check, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView address, @NonNull TextView defTv, @NonNull TextView tagTv,
      @NonNull View line) {
    // Only the root ConstraintLayout is kept; getRoot returns it.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching is a separate step
    // when requested.
    View root = inflater.inflate(R.layout.item_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the eight checks breaks to the error path on null, so the order of lookups decides
    // which missing view is reported first.
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      // The name TextView is looked up by the user_name id.
      id = R.id.user_name;
      TextView name = rootView.findViewById(R.id.user_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      // defTv is the view with id label_text.
      id = R.id.label_text;
      TextView defTv = rootView.findViewById(R.id.label_text);
      if (defTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(R.id.tag_tv);
      if (tagTv == null) {
        break missingId;
      }

      // line is held as a plain View, so any widget type with that id passes.
      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemUserAddressBinding((ConstraintLayout) rootView, edit, check, name, phone,
          address, defTv, tagTv, line);
    }
    // For example, if phone and address are both absent, only phone is named, because its lookup
    // fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
