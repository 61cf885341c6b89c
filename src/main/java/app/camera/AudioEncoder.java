/*
 * Maps each audio encoder choice to a fixed int code from 0 to 3; HE_AAC and AAC_ELD carry a
 * minimum API annotation of Jelly Bean.
 */
package app.camera;

import android.os.Build;

import androidx.annotation.RequiresApi;

public enum AudioEncoder implements CameraOption {
    /**
     * Default device encoder.
     */
    DEVICE_DEFAULT(0),
    /**
     * AAC encoder.
     */
    AAC(1),
    /**
     * HE_AAC encoder.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    HE_AAC(2),
    /**
     * AAC_ELD encoder.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    AAC_ELD(3);

    public int value;

    AudioEncoder(int value) {
        this.value = value;
    }
}
