package app.settings;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TerminalTask implements Runnable {
    public final int mAction;
    public final TerminalActivity mActivity;

    public TerminalTask(TerminalActivity terminalActivity, int action) {
        this.mAction = action;
        this.mActivity = terminalActivity;
    }

    @Override
    public final void run() {
        TerminalActivity terminalActivity = this.mActivity;
        switch (this.mAction) {
            case 0:
                try {
                    terminalActivity.mProcess = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    terminalActivity.mStdin = new DataOutputStream(terminalActivity.mProcess.getOutputStream());
                    terminalActivity.mStdout = new BufferedReader(new InputStreamReader(terminalActivity.mProcess.getInputStream()));
                    terminalActivity.mStderr = new BufferedReader(new InputStreamReader(terminalActivity.mProcess.getErrorStream()));
                    new Thread(new DispatchRunnable(terminalActivity, 5, terminalActivity.mStdout)).start();
                    new Thread(new DispatchRunnable(terminalActivity, 5, terminalActivity.mStderr)).start();
                    terminalActivity.onProcessStarted();
                    return;
                } catch (IOException e) {
                    terminalActivity.showError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage() + StringDecoder.decode("41"));
                    return;
                }
            case 1:
                // Scroll the output view so that its last line is visible.
                int bottom = terminalActivity.mViews.mOutputView.getLayout().getLineTop(terminalActivity.mViews.mOutputView.getLineCount()) - terminalActivity.mViews.mOutputView.getHeight();
                if (bottom > 0) {
                    terminalActivity.mViews.mOutputView.scrollTo(0, bottom);
                    return;
                }
                return;
            default:
                terminalActivity.finish();
                return;
        }
    }
}
