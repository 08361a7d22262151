package app;

/** A row of a {@link ViewController}; a pending press on it is dispatched later as a hold or a drop. */
public class ItemHolder {
    public boolean pending;
    public Object parent;
    public int position;
    public int heldAt = -1;

    public void onHold(int position) {
        heldAt = position;
    }
}
