/*
 * Opens the live calendar as a dialog over this activity as soon as the activity is created. The
 * close view is handled by a DismissOnClickListener built over a DialogHolder of this activity.
 */
package com.obraren.calendar;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import unnamed.DialogHolder;
import unnamed.DismissOnClickListener;

public class LiveCalendarActivity extends AppCompatActivity {
    private Dialog dialog;

    /**
     * Returns null until onCreate has run.
     */
    public static Dialog getDialog(LiveCalendarActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_live_calendar);
        dialog.findViewById(R.id.tv_close).setOnClickListener(new DismissOnClickListener(new DialogHolder(this)));
        dialog.show();
    }
}
