package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

/** Type 2: filters the hidden settings list by the search text, on the keyboard's action and as it changes. */
public final class EditorActionListener implements TextView.OnEditorActionListener, TextWatcher {
    public final HiddenSettingsActivity activity;
    public final int type;

    public EditorActionListener(HiddenSettingsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.filter(view.getText().toString());
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filter(s.toString());
    }
}
