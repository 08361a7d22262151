/*
 * Stand-in for the Material Components library (com.google.android.material:material): every
 * published version that has MaterialSwitch ships resources that Debian's aapt cannot link, so
 * the app builds against this small replacement, which holds only the members the app calls.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    /** The listener that the chip's own check listener hands each change on to. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
