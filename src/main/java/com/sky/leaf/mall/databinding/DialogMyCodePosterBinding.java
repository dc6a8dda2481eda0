/*
 * Wraps the code poster dialog layout, whose root is a RelativeLayout. inflate builds the tree,
 * attaches it to the parent if asked, and hands the root to bind. bind looks up four child views
 * in order: iv_code_url, iv_hand, tv_name_3ed and tv_text. llHead is taken from the root itself
 * instead of being looked up. The first missing lookup ends bind with a NullPointerException
 * naming that id; on success, only the root is kept.
 */
package com.sky.leaf.mall.databinding;

import com.sky.leaf.mall.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogMyCodePosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogMyCodePosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCodeURl,
      @NonNull ImageView ivHand, @NonNull RelativeLayout llHead, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCodePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCodePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only; the actual addView depends on
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_code_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCodePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the error names the view that failed; if
    // iv_code_url is absent, iv_hand is never searched.
    missingId: {
      id = R.id.iv_code_url;
      ImageView ivCodeURl = (ImageView) rootView.findViewById(id);
      if (ivCodeURl == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = (ImageView) rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      // llHead is the root view itself, so this step needs no lookup and can't fail; it relies on
      // the root being a RelativeLayout, the same cast the constructor call makes.
      RelativeLayout llHead = (RelativeLayout) rootView;

      id = R.id.tv_name_3ed;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed twice, once as the root
      // and once as llHead.
      return new DialogMyCodePosterBinding((RelativeLayout) rootView, ivCodeURl, ivHand, llHead,
          tvName, tvText);
    }
    // Resolves the failing id, one of the four looked up, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
