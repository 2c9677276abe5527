/*
 * Covers three parts of the main screen without a weather server: the branches of
 * MainActivityCheckTask, ViewModelFactory's list of known view models, and the warning banner and
 * dialog of WeatherHeaderHolderNew2Adapter. The check test runs one task several times on the same
 * activity. Between runs it changes lastCheckTime, a CacheStore value and the static
 * SessionManager session, so each step relies on the state left by the one before.
 */
package com.quavafen.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.calendar.viewmodel.CalendarDetailViewModel;
import com.obraren.calendar.viewmodel.CalendarViewModel;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.WeatherHeaderHolderNew2Adapter;
import com.obraren.weather.model.bean.PageConfigBean.WeatherPageDTO.ReminderResponse;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import com.obraren.weather.viewmodel.CityLocationViewModel;
import com.obraren.weather.viewmodel.CityManagerViewModel;
import com.obraren.weather.viewmodel.CitySearchViewModel;
import com.obraren.weather.viewmodel.CityWeatherViewModel;
import com.obraren.weather.viewmodel.MainViewModel;
import com.obraren.weather.viewmodel.MineViewModel;
import com.obraren.weather.viewmodel.SettingViewModel;
import com.obraren.weather.viewmodel.WeatherViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CacheStore;
import unnamed.MainActivityCheckTask;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void checkTaskEndsInTheBranchItsStateSelects() {
        // The main screen opens on the weather tab, which the check task runs against.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("weather", activity.getCurrentTab());
        MainActivityCheckTask check = new MainActivityCheckTask(activity);

        // With a check made one second ago, the task shows no popup.
        activity.lastCheckTime = System.currentTimeMillis() - 1000;
        check.run();
        assertNull(activity.popup.shownPosition);

        // A last check time of 0 lets the task go further. Without the stored value and session
        // set below, it still neither shows a popup nor marks the check done.
        activity.lastCheckTime = 0;
        check.run();
        assertNull(activity.popup.shownPosition);
        assertFalse(activity.checkDone);

        CacheStore.putInt("", 2);
        // A session that starts now is still not enough.
        SessionManager.session = new SessionManager.Session(String.valueOf(System.currentTimeMillis()));
        check.run();
        assertNull(activity.popup.shownPosition);
        assertFalse(activity.checkDone);

        // Only a session started 700 000 ms earlier reaches the branch that shows the popup. That
        // popup is posted, so the looper is idled before it is checked.
        SessionManager.session = new SessionManager.Session(String.valueOf(System.currentTimeMillis() - 700_000));
        check.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.popup.shownPosition);
        assertTrue(activity.checkDone);
    }

    @Test
    public void factoryMakesEachViewModelAndRefusesOthers() {
        // create is called for each class, and the factory must return exactly that class, not a
        // subclass or a shared type.
        ViewModelFactory factory = ViewModelFactory.getInstance((Application) RuntimeEnvironment.getApplication());
        Class<?>[] models = {CitySearchViewModel.class, CityManagerViewModel.class, CalendarViewModel.class,
                CityWeatherViewModel.class, WeatherViewModel.class, CalendarDetailViewModel.class,
                CityLocationViewModel.class, MainViewModel.class, MineViewModel.class, SettingViewModel.class};
        for (Class<?> model : models) {
            assertEquals(model, factory.create(model.asSubclass(ViewModel.class)).getClass());
        }
        try {
            // AppCityWeatherViewModelV2 is not among the factory's models, so create throws
            // IllegalArgumentException with the class name at the end of its message.
            factory.create(AppCityWeatherViewModelV2.class);
            fail("an unknown view model");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith(AppCityWeatherViewModelV2.class.getName()));
        }
    }

    @Test
    public void warningReminderShowsItsBannerAndOpensTheDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherHeaderHolderNew2Adapter adapter = new WeatherHeaderHolderNew2Adapter(activity);
        // Position 0 binds the first reminder, whose status 5 selects the warning banner over the
        // normal tips.
        adapter.reminders.add(reminder(5, "Heavy rain tonight", "Take an umbrella and stay indoors after 8 pm."));
        adapter.reminders.add(reminder(2, "Cooler", "Down 6 degrees"));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_waring_tips).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_nor_warning_tips).getVisibility());

        // Tapping the banner's root opens a dialog that shows the reminder's frameText, not its
        // weather or reminder text.
        holder.itemView.findViewById(R.id.csl_root).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Take an umbrella and stay indoors after 8 pm.",
                ((TextView) dialog.findViewById(R.id.tv_reminder_text)).getText().toString());

        try {
            adapter.onBindViewHolder(adapter.createViewHolder(new FrameLayout(activity), 0), 1);
            fail("statuses 1-3 parse the hidden colour \"\"");
        } catch (StringIndexOutOfBoundsException expected) {
            assertTrue(true);
        }
    }

    /**
     * Builds a type 1 reminder whose reminderText equals its weatherText, so only frameText
     * differs from the banner text.
     */
    private static ReminderResponse reminder(int status, String weatherText, String frameText) {
        ReminderResponse reminder = new ReminderResponse();
        reminder.setStatus(status);
        reminder.setType(1);
        reminder.setWeatherText(weatherText);
        reminder.setReminderText(weatherText);
        reminder.setFrameText(frameText);
        return reminder;
    }
}
