/*
 * Stand-in for the Material Components library (com.google.android.material:material): every
 * published version that has MaterialSwitch ships resources that Debian's aapt cannot link, so
 * the app builds against this small replacement, which holds only the members the app calls.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A box around one text field. */
public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The text field this layout holds, or null. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }
}
