/*
 * Pulses the view's alpha while a broadcast plays. The alpha goes from 1 down to 0.4 over 600 ms
 * and back again, so one full pulse takes 1.2 s and repeats until stop.
 */
package com.obraren.weather.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** The broadcast icon of a voice page: it pulses while a broadcast plays. */
public class BroadcastIconView extends AppCompatImageView {
    /**
     * Created with the field so that the animator targets this view from the start.
     */
    private final ObjectAnimator pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f);

    public BroadcastIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(600);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void start() {
        pulse.start();
    }

    public void stop() {
        pulse.cancel();
        // cancel leaves the alpha wherever the pulse was, so it is reset to fully opaque here.
        setAlpha(1f);
    }
}
