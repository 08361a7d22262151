package app.settings;

import java.lang.reflect.Method;

/** Methods looked up by reflection; null where the runtime lacks them. */
public final class ReflectiveMethods {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
