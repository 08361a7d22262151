package app;

import android.widget.CompoundButton;

/** Holds a toggle that is checked later, from a posted task. */
public class ToggleHolder {
    public final CompoundButton button;

    public ToggleHolder(CompoundButton button) {
        this.button = button;
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }
}
