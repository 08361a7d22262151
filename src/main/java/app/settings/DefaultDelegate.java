package app.settings;

/**
 * Fallback instance DelegateLoader creates when the reflective load yields nothing.
 */
public final class DefaultDelegate {}
