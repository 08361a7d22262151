package androidx.activity;

/** A screen that reloads the state it shows; the main screen is one. */
public interface RefreshHost {
    void refresh();
}
