/*
 * Changes the display size through StringDecoder2.exec and follows each change with a self-rescue
 * dialog. setResolution validates both sides, runs the command, replaces any earlier ResultHolder
 * with a new one handed to a background thread, and then shows the dialog. The static current and
 * pending fields are shared across instances, so clearPending from any listener cancels the one
 * outstanding holder. The dialog's buttons and dismiss action route back through
 * RescueClickListener and WrappedDismissListener.
 */
package app.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ActivityRunnable;

import com.zcg.tools.R;

public final class ResolutionManager {
    /**
     * Set by setResolution; clearPending marks it cancelled before dropping the reference.
     */
    public static ResultHolder current;
    public static boolean pending;
    public final Context context;
    /**
     * Bound to the main looper, so runnables posted from the listeners run on the UI thread.
     */
    public final Handler handler;

    public ResolutionManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void clearPending() {
        ResultHolder resultHolder = current;
        if (resultHolder != null) {
            resultHolder.cancelled = true;
            current = null;
        }
        pending = false;
    }

    public static void runResetCommand() {
        if (StringDecoder2.isRootAvailable()) {
            StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void setResolution(int width, int height) {
        // If this check fails, the method returns without running anything or showing a toast.
        boolean isShellAvailable = StringDecoder2.isRootAvailable();
        if (isShellAvailable) {
            // Both sides must lie in 100..10000 inclusive; for example 1080 by 2400 passes, while
            // 50 by 2400 shows the invalid-range toast and runs nothing.
            if (width < 100 || width > 10000 || height < 100 || height > 10000) {
                String message = context.getString(R.string.toast_resolution_invalid_range);
                if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            String size = width + StringDecoder2.decode(new byte[]{114}, new byte[]{}) + height;
            StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}) + size);
            String message = context.getString(R.string.toast_resolution_set_success);
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            // Clearing first cancels any holder left from an earlier call, so only the newest
            // change keeps a live holder.
            clearPending();
            pending = true;
            ResultHolder resultHolder = new ResultHolder(this);
            current = resultHolder;
            new Thread(new ActivityRunnable(11, resultHolder)).start();
            showSelfRescueDialog();
        }
    }

    public final void showSelfRescueDialog() {
        if (context != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(context);
            dialogBuilder.setTitle(R.string.dialog_self_rescue_title);
            dialogBuilder.setMessage(R.string.dialog_resolution_self_rescue_message);
            dialogBuilder.setPositiveButton(R.string.dialog_self_rescue_confirm, new RescueClickListener(this, 0));
            dialogBuilder.setNegativeButton(R.string.dialog_self_rescue_restore, new RescueClickListener(this, 1));
            // The dismiss listener wraps this manager, so dismissing the dialog without a button
            // still reaches it.
            dialogBuilder.params.dismissListener = new WrappedDismissListener(this);
            dialogBuilder.create();
            dialogBuilder.show();
        }
    }
}
