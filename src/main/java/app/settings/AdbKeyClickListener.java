package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.zcg.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AdbKeyClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final ContextHolder3 holder;

    public AdbKeyClickListener(ContextHolder3 holder, int which) {
        this.which = which;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0: {
                // Look for the key file in the known directories, then in external storage
                String[] dirs = new String[]{
                        StringEncoder.decode(new byte[]{}, new byte[]{}),
                        StringEncoder.decode(new byte[]{}, new byte[]{}),
                        StringEncoder.decode(new byte[]{}, new byte[]{}),
                        Environment.getExternalStorageDirectory().getAbsolutePath()
                };
                File file = null;
                for (String dir : dirs) {
                    File candidate = new File(dir, StringEncoder.decode(new byte[]{}, new byte[]{}));
                    if (candidate.exists()) {
                        file = candidate;
                        break;
                    }
                }
                Context context = holder.context;
                Toast toast;
                if (file != null && file.exists()) {
                    boolean copied = StringDecoder2.execute(new String[]{
                            StringEncoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()
                                    + StringEncoder.decode(new byte[]{}, new byte[]{}),
                            StringEncoder.decode(new byte[]{}, new byte[]{}),
                            StringEncoder.decode(new byte[]{}, new byte[]{}),
                            StringEncoder.decode(new byte[]{}, new byte[]{}),
                            StringEncoder.decode(new byte[]{}, new byte[]{})
                    });
                    toast = copied ? Toast.makeText(context, R.string.toast_adb_key_copied, Toast.LENGTH_LONG)
                            : Toast.makeText(context, R.string.toast_device_not_root, Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(context, R.string.toast_adb_key_not_found, Toast.LENGTH_SHORT);
                }
                toast.show();
                break;
            }
            case 1: {
                Context context = holder.context;
                try {
                    File filesDir = context.getExternalFilesDir(null);
                    Toast toast;
                    if (filesDir != null) {
                        // Copy the bundled key from the assets into the app's external files dir
                        File file = new File(filesDir, StringEncoder.decode(new byte[]{}, new byte[]{}));
                        InputStream in = context.getAssets()
                                .open(StringEncoder.decode(new byte[]{}, new byte[]{}));
                        FileOutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = in.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        out.flush();
                        in.close();
                        out.close();
                        boolean imported = StringDecoder2.execute(new String[]{
                                StringEncoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()
                                        + StringEncoder.decode(new byte[]{}, new byte[]{}),
                                StringEncoder.decode(new byte[]{}, new byte[]{}),
                                StringEncoder.decode(new byte[]{}, new byte[]{}),
                                StringEncoder.decode(new byte[]{}, new byte[]{})
                        });
                        toast = Toast.makeText(context, imported ? R.string.toast_import_common_adb_key_success
                                : R.string.toast_device_not_root, Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(context, R.string.toast_private_storage_error, Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception e) {
                    Toast.makeText(context, R.string.toast_private_storage_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                Context context = holder.context;
                context.startActivity(new Intent(context, ScanAdbKeyActivity.class));
                break;
            }
        }
    }
}
