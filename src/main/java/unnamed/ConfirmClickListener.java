/*
 * Confirming the calendar mode picker writes the chosen mode into the fragment's date label and
 * then closes the picker.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragment;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CalendarModePicker picker;

    public ConfirmClickListener(CalendarModePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment fragment = picker.fragment;
        // lunar is the flag that LunarTabClickListener sets to true, so after that tab is tapped
        // the label reads "Lunar calendar".
        fragment.tvDate.setText(fragment.lunar ? "Lunar calendar" : "Solar calendar");
        fragment.datePicker.dismiss();
    }
}
