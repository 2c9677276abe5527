/*
 * Choosing the lunar tab in the calendar mode picker sets the fragment's lunar flag, which
 * ConfirmClickListener reads, and swaps the backgrounds of the two tabs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;

public final class LunarTabClickListener implements View.OnClickListener {
    public final CalendarModePicker picker;
    private final TextView solar;
    private final TextView lunar;

    public LunarTabClickListener(CalendarModePicker picker, TextView solar, TextView lunar) {
        this.picker = picker;
        this.solar = solar;
        this.lunar = lunar;
    }

    @Override
    public void onClick(View v) {
        // Only the flag and the tab backgrounds change here; the date label updates when confirm
        // is tapped.
        picker.fragment.lunar = true;
        solar.setBackgroundResource(R.drawable.corner_100_left_half_stoke_ff3a9bf6);
        lunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6);
    }
}
