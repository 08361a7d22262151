package com.zcg.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The app's scrolling root; refreshScroll() keeps the scroll position inside the content after it changes. */
public class AppNestedScrollView extends ScrollView {

    public AppNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshScroll() {
        scrollTo(getScrollX(), getScrollY());
    }
}
