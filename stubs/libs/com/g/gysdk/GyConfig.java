// Stand-in for GeTui's GyConfig (com.g.gysdk): the callback that GYManager.init reports to.
package com.g.gysdk;

import android.content.Context;

/**
 * Keeps only the callback a Builder was given; with ignores its context.
 */
public class GyConfig {

    private final GyCallBack callBack;

    private GyConfig(Builder builder) {
        this.callBack = builder.callBack;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    GyCallBack getCallBack() {
        return callBack;
    }

    public static class Builder {
        private GyCallBack callBack;

        public Builder callBack(GyCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public GyConfig build() {
            return new GyConfig(this);
        }
    }
}
