package app.settings;

import androidx.annotation.Keep;
import androidx.lifecycle.u6e5u6df$u6e5u6e5u6e2;

@Keep
public final class SelfHoldingSingleton extends LifecycleBase implements Retainable {

        /**
         * Volatile, so a write to self from one thread is visible to others.
         */
        private volatile Object self = this;

        public SelfHoldingSingleton() {
                super(u6e5u6df$u6e5u6e5u6e2.ۥ۟$ۥۥ$ۥ);
        }

}
