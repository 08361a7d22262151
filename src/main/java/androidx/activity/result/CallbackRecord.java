package androidx.activity.result;

import app.settings.StringDecoder2;

/** A registered callback with the contract that parses its results. */
public final class CallbackRecord {
    public final Object launcher;
    public final StringDecoder2 contract;

    public CallbackRecord(Object launcher, StringDecoder2 contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
