package app.settings;

import androidx.lifecycle.Lifecycle;

/** An object with a lifecycle, starting in the state it is given. */
public abstract class LifecycleBase {
    public Lifecycle.State state;

    public LifecycleBase(Lifecycle.State state) {
        this.state = state;
    }
}
