package app.settings;

import android.view.KeyEvent;
import android.view.View;

public final class KeyInputListener implements View.OnKeyListener {
    public final TerminalActivity mActivity;

    public KeyInputListener(TerminalActivity terminalActivity) {
        this.mActivity = terminalActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z = false;
        TerminalActivity terminalActivity = this.mActivity;
        // Key codes: 66 Enter, 19 up, 20 down, 61 Tab.
        if (keyEvent.getAction() == 0) {
            if (i == 66) {
                terminalActivity.submitInput();
                z = true;
            } else if (i == 19) {
                terminalActivity.navigateHistory(true);
                z = true;
            } else if (i == 20) {
                terminalActivity.navigateHistory(false);
                z = true;
            } else if (i == 61) {
                String obj = terminalActivity.mViews.mInputView.getText().toString();
                if (!obj.isEmpty()) {
                    new Thread(new TerminalCommandTask(terminalActivity, obj, 2)).start();
                }
                return true;
            }
        }
        return z;
    }
}
