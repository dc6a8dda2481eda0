/*
 * A text view whose every constructor replaces its typeface with iconfont.ttf, loaded from the
 * app's assets, so glyphs in that font can be drawn as icons. Each call to applyIconFont loads the
 * asset again.
 */
package com.sky.leaf.mall.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconFontView extends AppCompatTextView {
    public IconFontView(Context context) {
        super(context);
        applyIconFont(context);
    }

    public IconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconFont(context);
    }

    public IconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconFont(context);
    }

    public void applyIconFont(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont.ttf"));
    }
}
