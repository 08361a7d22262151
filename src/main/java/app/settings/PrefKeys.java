package app.settings;

public final class PrefKeys {
    public static final String PREFS_NAME = "settings";
}
