package app.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zcg.tools.R;

/** Reboots into the chosen mode (type 1: the ten entries of the advanced reboot list) as root. */
public final class RebootItemListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ContextHolder3 holder;

    public RebootItemListener(int type, ContextHolder3 holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] commands = {
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})};
        if (!StringDecoder2.exec(commands[which])) {
            Toast.makeText(holder.context, R.string.toast_device_not_root, Toast.LENGTH_SHORT).show();
        }
    }
}
