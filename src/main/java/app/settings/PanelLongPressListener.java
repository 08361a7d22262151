/*
 * Marks a panel as held on a long press and calls checkHeldState on the shared Defaults. It then
 * posts a PanelResetTask that clears that flag 1.5 seconds later. Action 0 sets secondHeld, and
 * any other action sets firstHeld.
 */
package app.settings;

import android.view.View;

/**
 * 面板长按监听器
 */
public final class PanelLongPressListener implements View.OnLongClickListener {

    public final int action;
    public final Defaults defaults;

    public PanelLongPressListener(Defaults defaults, int action) {
        super();
        this.action = action;
        this.defaults = defaults;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                defaults.secondHeld = true;
                defaults.checkHeldState();
                // Reset action 1 clears secondHeld, so the held window lasts 1500 ms.
                defaults.handler.postDelayed(new PanelResetTask(defaults, 1), 1500L);
                break;
            default:
                defaults.firstHeld = true;
                defaults.checkHeldState();
                defaults.handler.postDelayed(new PanelResetTask(defaults, 0), 1500L);
                break;
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
