package androidx.activity;

/** A screen whose options menu can be rebuilt; every app activity is one. */
public interface ActionMenuHolder {
    void invalidateOptionsMenu();
}
