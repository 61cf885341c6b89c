package androidx.camera.camera2.internal.compat.workaround;

import android.util.SparseArray;
import android.view.animation.AnimationSet;

import razerdp.util.animation.BaseAnimationConfig;

public final class c_2 {
    // Replaces the entry keyed by the config's class and returns a new empty set
    public static AnimationSet a(BaseAnimationConfig config, SparseArray configs, BaseAnimationConfig value, boolean shareInterpolator) {

        Class cls = config.getClass();
        // The key is the hash of the class's string form, so each config class holds at most one
        // entry.
        configs.delete(String.valueOf(cls).hashCode());
        configs.append(String.valueOf(config.getClass()).hashCode(), value);

        return new AnimationSet(shareInterpolator);
    }
}
