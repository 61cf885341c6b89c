/*
 * Mutable state the base native-ad listeners read and write: the loader, the ad currently shown,
 * its host activity, the scenario string and the container view they fill.
 */
package app.nativead;

import android.app.Activity;
import android.util.Log;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

public class BaseNativeAdControl {
    public static BaseNativeAdControl instance;
    public static int count = 0;
    
    public ATNative nativeLoader;
    public NativeAd nativeAd;
    public Activity activity;
    public String scenario ;
    public float scale;

    /**
     * Must be set before a load completes, since the load listener uses it without a null check.
     */
    public ATNativeAdView adContainer;


    public static void log(String msg) {
        Log.d("BaseNativeADControl", "msg = " + msg);
    }

}
