/*
 * Runs a one-second tick on the main thread while the view is attached to a window. Each tick goes
 * to a GoldRedPacketConsumer built for this view. The subscription starts on attach and is
 * disposed on detach, and every attach makes a new one.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.GoldRedPacketConsumer;

/** The gold red packet: while on screen it wobbles once a second to draw the eye. */
public class GoldRedPacketView extends AppCompatImageView {
    private Disposable ticks;

    public GoldRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer fires once after one second and completes, and repeat subscribes again, giving one
        // tick per second.
        ticks = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).repeat()
                .subscribe(new GoldRedPacketConsumer(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed before super so that no tick reaches a detached view.
        ticks.dispose();
        super.onDetachedFromWindow();
    }

    public void updateView() {
        // Toggles between 0 and -10 degrees, so two calls make one wobble. Any rotation other than
        // exactly 0 goes back to 0.
        setRotation(getRotation() == 0f ? -10f : 0f);
    }
}
