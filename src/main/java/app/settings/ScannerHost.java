package app.settings;

import android.view.View;

import java.util.Timer;

/** A scanner screen: on a result its inactivity timer stops, its session closes and the callback gets the result. */
public final class ScannerHost {
    public final Controller controller = new Controller();
    public final DetectorSession session = new DetectorSession();
    public final View view;
    public final ResultCallback callback;

    public ScannerHost(View view, ResultCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    /** Closes the scanner after a time without a result. */
    public static final class Controller {
        public final Timer timer = new Timer(true);
    }
}
