/*
 * On click, dismisses the date picker reached through picker.fragment.datePicker, so both must be
 * set before a click.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final CalendarModePicker picker;

    public CancelClickListener(CalendarModePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.fragment.datePicker.dismiss();
    }
}
