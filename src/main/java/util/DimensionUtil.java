package util;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversion: TypedValue.applyDimension with the context's display metrics. */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** unit: a TypedValue.COMPLEX_UNIT_* constant (1 = dp). Returns pixels. */
    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
