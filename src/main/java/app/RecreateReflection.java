package app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The framework members that recreate an activity by relaunching it before SDK 28; null where absent. */
public final class RecreateReflection {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find();
    public static final Field tokenField = field(Activity.class, "mToken");
    public static final Field mainThreadField = field(Activity.class, "mMainThread");
    public static final Method performStopActivity3Params = method("performStopActivity", 3);
    public static final Method performStopActivity2Params = method("performStopActivity", 2);
    public static final Method requestRelaunchActivity = method("requestRelaunchActivity", 9);

    private static Class<?> find() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, int parameterCount) {
        if (activityThreadClass == null) {
            return null;
        }
        for (Method method : activityThreadClass.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == parameterCount) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }
}
