/*
 * Wraps an item_banner_home layout made of one BannerViewPager, which is both the root and the
 * banner view. inflate creates the view and routes it through bind. bind throws
 * NullPointerException on a null root and otherwise casts it to BannerViewPager; no ID lookups are
 * done since the root is the only required view.
 */
package com.sky.leaf.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.leaf.mall.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  private ItemBannerHomeBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attachToParent check below adds the root and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BannerViewPager fails this cast with ClassCastException.
    BannerViewPager bannerView = (BannerViewPager) rootView;

    return new ItemBannerHomeBinding((BannerViewPager) rootView, bannerView);
  }
}
