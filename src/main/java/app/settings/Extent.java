package app.settings;

/** A length with a leading and a trailing part taken off it. */
public final class Extent {
    public final int total;
    public final int leading;
    public final int trailing;

    public Extent(int total, int leading, int trailing) {
        this.total = total;
        this.leading = leading;
        this.trailing = trailing;
    }
}
