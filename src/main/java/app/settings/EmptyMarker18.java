package app.settings;

/**
 * Declares nothing, so implementors take on no methods at all.
 */
public interface EmptyMarker18 {}
