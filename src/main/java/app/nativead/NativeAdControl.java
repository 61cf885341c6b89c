package app.nativead;

import android.app.Activity;
import android.util.Log;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

/**
 * Shared state of the Little-TV feed's native ad (one instance, created on first use by the feed's
 * page listener): the loader, the last loaded ad and the view it is shown in. The Lite listeners
 * read and write it.
 */
public class NativeAdControl {
    public static NativeAdControl instance;
    public static int maxLoadCount;

    public Activity activity;
    public ATNative atNative;
    public NativeAd nativeAd;
    public ATNativeAdView adView;
    public float adWidth;
    public String placementId;
    public Callback callback;

    public static void log(String msg) {
        // Same log tag as the other native-ad controls, so all show under one filter.
        Log.d("BaseNativeADControl", "msg = " + msg);
    }

    /**
     * Marker for the screen that shows the ad; the listeners cast it to the feed's callback.
     */
    public interface Callback {

    }
}
