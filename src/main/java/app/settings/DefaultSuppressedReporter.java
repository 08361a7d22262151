package app.settings;

/**
 * Adds nothing; reporting uses the direct addSuppressed call inherited from
 * SuppressedAddingReporter.
 */
public class DefaultSuppressedReporter extends SuppressedAddingReporter {}
