// Stand-in for noober BackgroundLibrary's BLLinearLayout: the plain LinearLayout; it reads none of the library's bl_ attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
