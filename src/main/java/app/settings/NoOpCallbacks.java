package app.settings;

/**
 * Being final with no members, it compiles only if every Callbacks method has a default.
 */
public final class NoOpCallbacks implements Callbacks {}
