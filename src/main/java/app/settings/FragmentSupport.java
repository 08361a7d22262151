package app.settings;

/** Which fragment library the app runs with; fragments are watched while enabled. */
public final class FragmentSupport {
    public static final boolean androidxAvailable = exists("androidx.fragment.app.FragmentActivity");
    public static final boolean supportAvailable = exists("android.support.v4.app.FragmentActivity");
    private static final FragmentSupport INSTANCE = new FragmentSupport();
    public boolean enabled = true;

    public static FragmentSupport getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className, false, FragmentSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
