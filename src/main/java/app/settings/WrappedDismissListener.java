package app.settings;

import android.content.DialogInterface;

/**
 * Set on the resolution rescue dialog. Closing the dialog without a choice changes nothing: the
 * 15-second revert of the manager's last change still runs.
 */
public final class WrappedDismissListener implements DialogInterface.OnDismissListener {
    public final ResolutionManager manager;

    public WrappedDismissListener(ResolutionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
