package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.zcg.tools.R;

/** Type 2: the navigation mode (two-button, three-button, gestures) chosen in the list, set as root. */
public final class ModeClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int type;

    public ModeClickListener(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] commands = {
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})};
        boolean done = StringDecoder2.exec(commands[which]);
        Toast.makeText(context, done ? R.string.toast_set_success : R.string.toast_device_not_root,
                Toast.LENGTH_SHORT).show();
    }
}
