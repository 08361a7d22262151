package app.settings;

import android.app.Activity;

public interface ActivityEventListener {

    /**
     * The dispatcher passes the activity as callbacks too, so both arguments match there.
     */
    void onEvent(Object callbacks, Activity activity);

}
