// Stand-in for LoadSir's ProgressCallback (com.kingja.loadsir): a loading page of a spinner and an optional title, built in code.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressCallback extends Callback {

    private final String title;

    public ProgressCallback(Builder builder) {
        this.title = builder.title;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.addView(new ProgressBar(context));
        if (title != null) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setTag("title");
            page.addView(text);
        }
        return page;
    }

    /** A tap on the loading page asks for no reload. */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

    public static class Builder {
        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ProgressCallback build() {
            return new ProgressCallback(this);
        }
    }
}
