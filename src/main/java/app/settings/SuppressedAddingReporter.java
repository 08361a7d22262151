package app.settings;

public class SuppressedAddingReporter extends SuppressedReporter {

    @Override
    public final void report(final Throwable throwable, final Throwable suppressed) {
        NullChecks.checkParameter(throwable, StringDecoder.decode("280E211C0A"));
        NullChecks.checkParameter(suppressed, StringDecoder.decode("2E17370A1F181A5E5C"));
        // Calls addSuppressed directly, so no reflection exceptions are declared; the override is
        // final.
        throwable.addSuppressed(suppressed);
    }

}
