/* Stand-in for the GeYan (Getui) one-click login SDK, which is not served: result callback. */
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
