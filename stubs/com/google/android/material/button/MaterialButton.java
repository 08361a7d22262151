/*
 * Stand-in for the Material Components library (com.google.android.material:material): every
 * published version that has MaterialSwitch ships resources that Debian's aapt cannot link, so
 * the app builds against this small replacement, which holds only the members the app calls.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
