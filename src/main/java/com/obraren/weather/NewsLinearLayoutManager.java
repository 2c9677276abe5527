/*
 * Behaves as a default vertical LinearLayoutManager and adds no behaviour of its own.
 */
package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NewsLinearLayoutManager extends LinearLayoutManager {
    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}
