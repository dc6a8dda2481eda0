package com.sky.leaf.mall.data.bindadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own binding adapters, called by the generated bindings of the "me" and withdraw layouts.
 */
public class CustomBindAdapter {

    /** Loads the avatar at url, cropped to a circle. */
    @BindingAdapter("circleImageUrl")
    public static void circleImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** Shows the shop part of a page only for a signed-in user. */
    @BindingAdapter("showMarket")
    public static void showMarket(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows a shop entry once the sign-in has succeeded. */
    @BindingAdapter("successMarket")
    public static void successMarket(View view, boolean success) {
        showMarket(view, success);
    }
}
