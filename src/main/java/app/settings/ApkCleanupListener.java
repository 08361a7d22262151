package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.zcg.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Installs an app that ships in the assets (0 the package installer, 1 the root manager, 2 the
 * rotation app): the APK is copied out, installed as root, and the copy is removed.
 */
public final class ApkCleanupListener implements DialogInterface.OnClickListener {
    public final ContextHolder2 holder;
    public final int app;

    public ApkCleanupListener(ContextHolder2 holder, int app) {
        this.holder = holder;
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = holder.context;
        String[] assets = {
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})};
        File apk = new File(context.getCacheDir(), app + ".apk");
        try (InputStream in = context.getAssets().open(assets[app]); FileOutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            apk.delete();
            Toast.makeText(context, context.getString(R.string.toast_process_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean installed = StringDecoder2.exec(StringDecoder2.decode(new byte[]{}, new byte[]{}) + apk.getAbsolutePath());
        apk.delete();
        Toast.makeText(context, installed ? R.string.toast_set_success : R.string.toast_device_not_root,
                Toast.LENGTH_SHORT).show();
    }
}
