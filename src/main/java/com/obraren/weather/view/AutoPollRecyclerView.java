/*
 * A RecyclerView with only the two-argument constructor, so it can be inflated from XML but not
 * created in code.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The realtime card's list of notices. */
public class AutoPollRecyclerView extends RecyclerView {
    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
