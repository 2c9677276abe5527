/*
 * A calendar screen whose date label opens a picker dialog. The layout comes from the constructor
 * and onViewCreated wires the label. Each tap builds a fresh picker view and Dialog, hands the
 * view to CalendarModePicker and then shows the dialog.
 */
package com.obraren.calendar;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

import unnamed.CalendarModePicker;

public class CalendarFragment extends Fragment {
    public boolean lunar;
    public Dialog datePicker;
    public TextView tvDate;

    public CalendarFragment() {
        super(R.layout.fragment_calendar);
    }

    /**
     * Static accessor for the fragment's Resources. getResources throws IllegalStateException when
     * the fragment is not attached.
     */
    public static Resources prepareStyle(CalendarFragment fragment) {
        return fragment.getResources();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        tvDate = view.findViewById(R.id.tv_date);
        tvDate.setOnClickListener(v -> showDatePicker());
    }

    private void showDatePicker() {
        View pickerView = getLayoutInflater().inflate(R.layout.layout_calendar_mode_picker, null);
        new CalendarModePicker(this).bindPickerViews(pickerView);
        // Every opening starts in non-lunar mode, whatever the previous dialog left behind.
        lunar = false;
        datePicker = new Dialog(requireContext());
        datePicker.setContentView(pickerView);
        datePicker.show();
    }
}
