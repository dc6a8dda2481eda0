/*
 * Checks that a view tree contains four children, a Toolbar, a MagicIndicator, a ViewPager2 and a
 * FrameLayout, and wraps its root. bind looks them up in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException with that resource's name. getRoot returns the
 * view that was passed to bind. No inflate method is offered, so callers inflate the layout
 * themselves and pass its root.
 */
package com.sky.leaf.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sky.leaf.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeViewpagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeViewpagerBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    // id tracks the ID under test, so the code after the block can report whichever lookup failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The ViewPager2 is found by R.id.vp_office.
      id = R.id.vp_office;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewpager_container;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new IncludeViewpagerBinding(rootView, toolbar, magicIndicator, viewPager2,
          frameLayout);
    }
    // For example, if only the FrameLayout is missing, id equals R.id.viewpager_container here and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
