package app.settings;

/**
 * Declares nothing, so implementing it costs a class no code.
 */
public interface EmptyMarker16 {}
