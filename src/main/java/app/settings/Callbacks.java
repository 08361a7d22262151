package app.settings;

/** Callbacks whose every method has a default, so an implementation may leave them all out. */
public interface Callbacks {}
