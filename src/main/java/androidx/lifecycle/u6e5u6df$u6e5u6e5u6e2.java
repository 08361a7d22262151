package androidx.lifecycle;

/** Lifecycle states: the one the app names is the initialized state. */
public enum u6e5u6df$u6e5u6e5u6e2 {
    ۥ۟$ۥۥ$ۥ
}
