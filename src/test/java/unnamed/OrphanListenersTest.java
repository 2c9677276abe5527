/*
 * Clicks through listeners on calendar and news screens under Robolectric and checks what each
 * click changes: a dialog dismissed, an activity finished, one view swapped for another, or a
 * picker's choice written back to a date label. Fragments are attached to a throwaway activity so
 * their views exist, and the picker is found as the latest dialog shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.LiveCalendarActivity;
import com.obraren.weather.R;
import com.weather.moss.ui.activity.MyDailyNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrphanListenersTest {
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView works as soon as host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void closeDismissesTheLiveCalendarDialog() {
        LiveCalendarActivity activity = Robolectric.buildActivity(LiveCalendarActivity.class).setup().get();
        Dialog dialog = LiveCalendarActivity.getDialog(activity);
        // The dialog is already showing once setup has run.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFinishesMyDailyNews() {
        MyDailyNewsActivity activity = Robolectric.buildActivity(MyDailyNewsActivity.class).setup().get();
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oftenStripShowsTheCityAndHidesItself() {
        CalendarFragmentOftenWeather fragment = host(new CalendarFragmentOftenWeather());
        View city = fragment.requireView().findViewById(R.id.tv_weather_city);
        assertEquals(View.GONE, city.getVisibility());
        fragment.requireView().findViewById(R.id.tv_often).performClick();
        // One click records status 1, reveals the city label and hides llyOften.
        assertEquals(1, fragment.weatherCityShowStatus);
        assertEquals(View.VISIBLE, city.getVisibility());
        assertEquals(View.GONE, fragment.llyOften.getVisibility());
    }

    private static Dialog pick(CalendarFragment fragment, int... clicks) {
        fragment.tvDate.performClick();
        // The picker opened by the date click is taken as the most recently shown dialog, and the
        // clicks then run in the given order.
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int id : clicks) {
            picker.findViewById(id).performClick();
        }
        return picker;
    }

    @Test
    public void datePickerPicksSolarOrLunar() {
        CalendarFragment fragment = host(new CalendarFragment());
        Dialog picker = pick(fragment, R.id.tv_lunar);
        TextView lunar = picker.findViewById(R.id.tv_lunar);
        // The chosen option's background changes to mark it before anything is confirmed.
        assertEquals(R.drawable.corner_100_right_half_solid_ff3a9bf6, shadowOf(lunar.getBackground()).getCreatedFromResId());
        picker.findViewById(R.id.tv_confirm).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Lunar calendar", fragment.tvDate.getText().toString());

        pick(fragment, R.id.tv_solor, R.id.tv_confirm);
        assertEquals("Solar calendar", fragment.tvDate.getText().toString());
        // Cancel closes the picker but leaves the label on the last confirmed choice.
        assertFalse(pick(fragment, R.id.tv_lunar, R.id.tv_cancel).isShowing());
        assertEquals("Solar calendar", fragment.tvDate.getText().toString());
    }
}
