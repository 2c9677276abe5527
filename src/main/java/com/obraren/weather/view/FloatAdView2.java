/*
 * A FrameLayout that adds nothing but the XML-inflation constructor, for use in layouts.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container of the floating ad on the realtime card. */
public class FloatAdView2 extends FrameLayout {
    public FloatAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
