package app;

/** Controls a list whose rows can be held and dragged; state 2 is a drag in progress. */
public class ViewController {
    public Adapter adapter;
    public int state;
    public int droppedAt = -1;

    public void onDrop(int position) {
        droppedAt = position;
        state = 0;
    }

    /** The list's adapter; while it is held, presses on rows are holds. */
    public static class Adapter {
        public boolean held;

        public boolean isHeld() {
            return held;
        }
    }
}
