package app.settings;

import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Hands a value on, chosen by type: 2 a scan result to the scanner's callback, 3 a toast of the
 * resolution manager, 5 each line of a terminal stream to the output, 6 several completions to the output.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int type;
    public final Object value;

    public DispatchRunnable(Object target, int type, Object value) {
        this.target = target;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 2:
                ((ScannerHost) ((KeyAuthTask) target).value).callback.onResult((DecodeResult) value);
                break;
            case 3: {
                ResolutionManager manager = (ResolutionManager) target;
                Toast.makeText(manager.context, (String) value, Toast.LENGTH_SHORT).show();
                break;
            }
            case 5: {
                TerminalActivity activity = (TerminalActivity) target;
                try {
                    String line;
                    while ((line = ((BufferedReader) value).readLine()) != null) {
                        activity.mHandler.post(new TerminalCommandTask(activity, line + "\n", 0));
                    }
                    // The shell has ended, so the screen closes.
                    activity.mHandler.post(new TerminalTask(activity, 2));
                } catch (IOException e) {
                    activity.showError(e.getMessage() + "\n");
                }
                break;
            }
            default: {
                TerminalActivity activity = (TerminalActivity) target;
                new TerminalCommandTask(activity, String.join("  ", (String[]) value) + "\n", 0).run();
                break;
            }
        }
    }
}
