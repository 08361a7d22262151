package androidx.activity;

/** Interpolation. */
public final class Interpolation {

    /** The value a fraction of the way from start to end: (end - start) * fraction + origin. */
    public static float lerp(float end, float start, float fraction, float origin) {
        return (end - start) * fraction + origin;
    }
}
