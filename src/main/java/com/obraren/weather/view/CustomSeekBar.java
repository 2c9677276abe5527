/*
 * An AppCompatSeekBar with only the XML-inflation constructor and no behaviour of its own.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The seek bar of the realtime card. */
public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
