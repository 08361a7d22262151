/*
 * Clears one held flag on the shared Defaults when run. PanelLongPressListener posts it with a
 * delay to end a held window.
 */
package app.settings;

/**
 * 面板重置任务
 */
public final class PanelResetTask implements Runnable {

    public final int action;
    public final Defaults defaults;

    public PanelResetTask(Defaults defaults, int action) {
        super();
        this.action = action;
        this.defaults = defaults;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                defaults.firstHeld = false;
                break;
            case 1:
                defaults.secondHeld = false;
                break;
            // Any action other than 0 or 1 clears thirdHeld.
            default:
                defaults.thirdHeld = false;
                break;
        }
    }
}
