package app.settings;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

@Keep
public final class SelfHoldingSingleton extends LifecycleBase implements Retainable {

        /**
         * Volatile, so a write to self from one thread is visible to others.
         */
        private volatile Object self = this;

        public SelfHoldingSingleton() {
                super(Lifecycle.State.INITIALIZED);
        }

}
