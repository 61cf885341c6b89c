/* Stand-in for the GeYan (Getui) one-click login SDK, which is not served: init settings. The
 * phone number is not set here but read from the system property gysdk.phone (see GYManager). */
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    private final Context context;
    private final GyCallBack callBack;

    private GyConfig(Builder builder) {
        this.context = builder.context;
        this.callBack = builder.callBack;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    public GyCallBack getCallBack() {
        return callBack;
    }

    public static class Builder {
        private final Context context;
        private GyCallBack callBack;

        Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public Builder callBack(GyCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public GyConfig build() {
            return new GyConfig(this);
        }
    }
}
