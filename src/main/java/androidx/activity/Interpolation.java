package androidx.activity;

/** Interpolation. */
public final class u6e5u6df$u6e5u6e5$u6e5 {

    /** The value a fraction of the way from start to end: (end - start) * fraction + origin. */
    public static float ۥ۟ۢ$ۥ۟۟(float end, float start, float fraction, float origin) {
        return (end - start) * fraction + origin;
    }
}
