package app.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/** Leaves the screen: the back button (type 3) or the exit button of a dialog (type 2). */
public final class BackClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int type;
    public final Activity activity;

    public BackClickListener(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
