package utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view-model class a screen declares as the first type argument of its generic base
 * (BaseActivity&lt;VM, VDB&gt; or BaseFragment&lt;VM, VDB&gt;), or null when there is none.
 */
public final class GenericClassResolver {

    private GenericClassResolver() {
    }

    public static Class resolveViewModelClass(Object screen) {
        Class<?> cls = screen.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 0 && args[0] instanceof Class) {
                    return (Class) args[0];
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
