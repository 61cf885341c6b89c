/*
 * Mutable state shared by the custom native-ad listeners: loader, current ad, host activity,
 * scenario string, the ad container, the layout root found inside it and an optional callback
 * naming the screen to update.
 */
package app.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

public class CustomNativeAdControl {
    public static CustomNativeAdControl instance;
    public static int count = 0;
    public String scenario ;
    
    public ATNative nativeLoader;
    public NativeAd nativeAd;
    public Activity activity;

    public ATNativeAdView adContainer;
    /**
     * Set by CustomNativeAdLoadListener to the cl_ad_root view inside adContainer.
     */
    public View contentView;
    public NativeAdCallback callback;

    public static void log(String msg) {
        // Same tag as BaseNativeAdControl.log, so both controls log under one tag.
        Log.d("BaseNativeADControl", "msg = " + msg);
    }

    /**
     * Declares no methods; the listeners cast it to VideoDetailCallback, so any other
     * implementation makes those casts throw.
     */
    public interface NativeAdCallback {

    }
}
