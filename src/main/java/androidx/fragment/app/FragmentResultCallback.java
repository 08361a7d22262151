package androidx.fragment.app;

/** Receives a parsed result from the registry. */
public interface FragmentResultCallback {
    void onResult(Object result);
}
