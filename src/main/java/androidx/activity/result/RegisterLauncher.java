package androidx.activity.result;

import androidx.activity.ResultRegistry;

import app.settings.StringDecoder2;

/** What {@link ResultRegistry#register} hands back: the key a result is registered under. */
public final class RegisterLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final StringDecoder2 contract;

    public RegisterLauncher(ResultRegistry registry, String key, StringDecoder2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
