package app.settings;

/** An object that is kept across configuration changes. */
public interface Retainable {}
