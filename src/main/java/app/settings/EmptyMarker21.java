package app.settings;

/**
 * Has no members; implementing it adds only a type, no behavior.
 */
public interface EmptyMarker21 {}
