package app.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zcg.tools.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.util.ArrayList;

/** A shell: the input line goes to the shell process, and what it prints shows above. */
public class TerminalActivity extends BaseActivity {
    public Views mViews;
    public final StringBuilder mOutput = new StringBuilder();
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<String> mHistory = new ArrayList<>();
    public int mHistoryIndex;
    public String mWorkDir = "/";
    public Process mProcess;
    public DataOutputStream mStdin;
    public BufferedReader mStdout;
    public BufferedReader mStderr;

    /** The screen's output and input views. */
    public static final class Views {
        public final TextView mOutputView;
        public final EditText mInputView;

        public Views(TextView outputView, EditText inputView) {
            mOutputView = outputView;
            mInputView = inputView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal);
        mViews = new Views(findViewById(R.id.terminal_output), findViewById(R.id.terminal_input));
        mViews.mInputView.setOnKeyListener(new KeyInputListener(this));
        new Thread(new TerminalTask(this, 0)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProcess != null) {
            mProcess.destroy();
        }
    }

    /** The shell runs: the input line takes commands. */
    public void onProcessStarted() {
        mHandler.post(() -> mViews.mInputView.setEnabled(true));
    }

    public void showError(String message) {
        mHandler.post(new TerminalCommandTask(this, message, 0));
    }

    /** Sends the input line to the shell and keeps it in the history. */
    public void submitInput() {
        EditText input = mViews.mInputView;
        String command = input.getText().toString();
        input.setText("");
        if (!command.isEmpty()) {
            mHistory.add(command);
        }
        mHistoryIndex = mHistory.size();
        new TerminalCommandTask(this, "$ " + command + "\n", 0).run();
        new TerminalCommandTask(this, command, 1).run();
    }

    /** Puts the earlier (up) or later (down) command of the history into the input line. */
    public void navigateHistory(boolean up) {
        if (mHistory.isEmpty()) {
            return;
        }
        mHistoryIndex = up ? Math.max(0, mHistoryIndex - 1) : Math.min(mHistory.size(), mHistoryIndex + 1);
        String command = mHistoryIndex < mHistory.size() ? mHistory.get(mHistoryIndex) : "";
        new TerminalCommandTask(this, command, 3).run();
    }
}
