package app.settings;

import java.util.ArrayList;

/** Results queued while enabled; refresh() hands them to the shown list once the queue is off. */
public final class ResultQueue {
    public boolean enabled = true;
    public final ArrayList<Object> queued = new ArrayList<>();
    public final ArrayList<Object> shown = new ArrayList<>();

    public void refresh() {
        if (!enabled) {
            shown.addAll(queued);
            queued.clear();
        }
    }
}
