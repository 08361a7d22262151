package app.settings;

import android.view.KeyEvent;
import android.view.View;

public final class KeyInputListener implements View.OnKeyListener {
    public final TerminalActivity mActivity;

    public KeyInputListener(TerminalActivity terminalActivity) {
        this.mActivity = terminalActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        TerminalActivity terminalActivity = this.mActivity;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                terminalActivity.submitInput();
                handled = true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                terminalActivity.navigateHistory(true);
                handled = true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                terminalActivity.navigateHistory(false);
                handled = true;
            } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                String input = terminalActivity.mViews.mInputView.getText().toString();
                if (!input.isEmpty()) {
                    new Thread(new TerminalCommandTask(terminalActivity, input, 2)).start();
                }
                return true;
            }
        }
        return handled;
    }
}
