package app.settings;

import android.view.View;
import android.widget.SeekBar;

public final class SeekBarClickListener implements View.OnClickListener {
    public final int which;
    public final SeekBar bar;

    public SeekBarClickListener(SeekBar bar, int which) {
        this.which = which;
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        if (which == 0) {
            DpiManager.setDensity((bar.getProgress() + 5) / 10.0f);
        } else {
            DpiManager.setDensity(1.0f);
            bar.setProgress(5);
        }
    }
}
