package app.settings;

/** A scanned code, with the text it holds. */
public final class DecodeResult {
    public final Parsed parsed;

    public DecodeResult(String text) {
        this.parsed = new Parsed(text);
    }

    public static final class Parsed {
        public final String text;

        public Parsed(String text) {
            this.text = text;
        }
    }
}
