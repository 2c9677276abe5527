// Stand-in for noober BackgroundLibrary's BLRelativeLayout: the plain RelativeLayout; it reads none of the library's bl_ attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
