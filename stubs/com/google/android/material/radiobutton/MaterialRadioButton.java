/*
 * Stand-in for the Material Components library (com.google.android.material:material): every
 * published version that has MaterialSwitch ships resources that Debian's aapt cannot link, so
 * the app builds against this small replacement, which holds only the members the app calls.
 */
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MaterialRadioButton extends RadioButton {

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
