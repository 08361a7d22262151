package androidx.activity;

import android.content.Intent;

/** Holds results that are handed to a {@link ResultRegistry} later, on the main thread. */
public final class ResultRegistryHolder {

    public static final class Entry {
        public final ResultRegistry registry;
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public Entry(ResultRegistry registry, int requestCode, int resultCode, Intent data) {
            this.registry = registry;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public static void dispatch(Entry entry) {
            entry.registry.onActivityResult(entry.requestCode, entry.resultCode, entry.data);
        }
    }
}
