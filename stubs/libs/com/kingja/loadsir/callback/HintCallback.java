// Stand-in for LoadSir's HintCallback (com.kingja.loadsir): a page of a title and a subtitle (empty, error ...), built in code.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a centred vertical page of a title and a subtitle in code; unlike LoadSir's HintCallback,
 * it shows no hint image and offers no setHintImg.
 */
public class HintCallback extends Callback {

    private final String title;
    private final String subTitle;

    public HintCallback(Builder builder) {
        this.title = builder.title;
        this.subTitle = builder.subTitle;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    /** The texts carry the tags "title" and "subTitle", for a Transport to find. */
    @Override
    protected View onBuildView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTag("title");
        page.addView(titleView);
        TextView subTitleView = new TextView(context);
        subTitleView.setText(subTitle);
        subTitleView.setTag("subTitle");
        page.addView(subTitleView);
        return page;
    }

    public static class Builder {
        private String title;
        private String subTitle;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public HintCallback build() {
            return new HintCallback(this);
        }
    }
}
