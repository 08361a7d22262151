package app.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zcg.tools.R;

/**
 * The display options: 0 square and 1 round watch shape, 2 and 3 immersive status bar on and off,
 * 4 bypass the setup wizard, 5 hide and 6 restore the status bar. Each runs its command as root.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final ContextHolder3 holder;
    public final int option;

    public OptionClickListener(ContextHolder3 holder, int option) {
        this.holder = holder;
        this.option = option;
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
                StringDecoder2.decode(new byte[]{}, new byte[]{})};
        boolean done = StringDecoder2.exec(commands[option]);
        Toast.makeText(holder.context, done ? R.string.toast_set_success : R.string.toast_device_not_root,
                Toast.LENGTH_SHORT).show();
    }
}
