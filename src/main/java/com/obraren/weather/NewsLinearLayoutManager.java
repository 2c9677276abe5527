package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical layout of a city page's cards. */
public class NewsLinearLayoutManager extends LinearLayoutManager {
    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}
