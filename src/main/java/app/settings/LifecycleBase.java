package app.settings;

import androidx.lifecycle.u6e5u6df$u6e5u6e5u6e2;

/** An object with a lifecycle, starting in the state it is given. */
public abstract class LifecycleBase {
    public u6e5u6df$u6e5u6e5u6e2 state;

    public LifecycleBase(u6e5u6df$u6e5u6e5u6e2 state) {
        this.state = state;
    }
}
