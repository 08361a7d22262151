package app.settings;

/** A point an outline edge runs to. */
public final class EdgePoint {
    public final float x;
    public final float y;

    public EdgePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
