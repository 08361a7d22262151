package app.settings;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TerminalCommandTask implements Runnable {
    public final int mAction;
    public final TerminalActivity mActivity;
    public final String mCommand;

    public TerminalCommandTask(TerminalActivity terminalActivity, String command, int action) {
        this.mAction = action;
        this.mActivity = terminalActivity;
        this.mCommand = command;
    }

    @Override
    public final void run() {
        String lineEnd = StringDecoder.decode("41");
        String str = this.mCommand;
        TerminalActivity terminalActivity = this.mActivity;
        switch (this.mAction) {
            case 0:
                terminalActivity.mOutput.append(str);
                terminalActivity.mViews.mOutputView.setText(terminalActivity.mOutput);
                terminalActivity.mViews.mOutputView.post(new TerminalTask(terminalActivity, 1));
                return;
            case 1:
                try {
                    terminalActivity.mStdin.write((str + lineEnd).getBytes());
                    terminalActivity.mStdin.flush();
                    return;
                } catch (IOException e) {
                    terminalActivity.showError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage() + lineEnd);
                    return;
                }
            case 2:
                // Runs the input in a separate shell and offers the result as completion.
                try {
                    Process process = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    DataOutputStream dataOutputStream = new DataOutputStream(process.getOutputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    dataOutputStream.writeBytes(StringDecoder2.decode(new byte[]{}, new byte[]{}) + terminalActivity.mWorkDir + lineEnd);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb.append(str);
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    dataOutputStream.writeBytes(sb.toString());
                    dataOutputStream.writeBytes(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    dataOutputStream.flush();
                    StringBuilder sb2 = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb2.append(readLine).append(StringDecoder.decode(""));
                    }
                    process.waitFor();
                    bufferedReader.close();
                    if (sb2.length() > 0) {
                        String[] split = sb2.toString().trim().split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (split.length == 1) {
                            terminalActivity.mHandler.post(new TerminalCommandTask(terminalActivity, split[0], 3));
                            return;
                        } else {
                            if (split.length > 1) {
                                terminalActivity.mHandler.post(new DispatchRunnable(terminalActivity, 6, split));
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Exception e2) {
                    terminalActivity.showError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e2.getMessage() + lineEnd);
                    return;
                }
            default:
                terminalActivity.mViews.mInputView.setText(str);
                terminalActivity.mViews.mInputView.setSelection(str.length());
                return;
        }
    }
}
