package app;

import android.widget.AutoCompleteTextView;

/** Mirrors whether the drop-down of its text field shows. */
public class PopupHolder {
    public final AutoCompleteTextView anchor;
    public boolean showing;
    public boolean wasShowing;

    public PopupHolder(AutoCompleteTextView anchor) {
        this.anchor = anchor;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
