/*
 * Reacts to the buttons of the self-rescue dialog built by ResolutionManager. Action 0 only
 * cancels the pending holder, while any other action also runs the reset command and posts a
 * success message through the manager's main-looper handler.
 */
package app.settings;

import android.content.DialogInterface;

import com.zcg.tools.R;

public final class RescueClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ResolutionManager manager;

    public RescueClickListener(ResolutionManager resolutionManager, int action) {
        this.action = action;
        this.manager = resolutionManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ResolutionManager resolutionManager = this.manager;
        switch (this.action) {
            case 0:
                ResolutionManager.clearPending();
                return;
            default:
                ResolutionManager.clearPending();
                ResolutionManager.runResetCommand();
                // Posts a DispatchRunnable with code 3 and the success text to the handler.
                resolutionManager.handler.post(new DispatchRunnable(resolutionManager, 3, resolutionManager.context.getString(R.string.toast_resolution_reset_success)));
                return;
        }
    }
}
