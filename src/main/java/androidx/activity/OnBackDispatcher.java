package androidx.activity;

/** A screen that takes the back press; every app activity is one. */
public interface OnBackDispatcher {
    void onBackPressed();

    static void dispatch(OnBackDispatcher dispatcher) {
        dispatcher.onBackPressed();
    }
}
