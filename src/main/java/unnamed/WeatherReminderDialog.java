/*
 * A plain Android Dialog set up entirely in its constructor: it inflates its layout, fills the two
 * text views, picks the icon from the type and dismisses itself from the close view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.weather.R;

/** A weather reminder in full: its weather text as the title, its frame text, and its type's icon. */
public class WeatherReminderDialog extends Dialog {
    public WeatherReminderDialog(Context context, String frameText, int status, String weatherText, int type) {
        super(context);
        // The layout must be set before the findViewById calls below, or they return null and the
        // calls on them throw. Type 2 takes the wind icon, 3 the life icon, any other value the
        // default icon.
        setContentView(R.layout.dialog_weather_reminder);
        ((TextView) findViewById(R.id.tv_reminder_title)).setText(weatherText);
        ((TextView) findViewById(R.id.tv_reminder_text)).setText(frameText);
        ((ImageView) findViewById(R.id.iv_reminder_icon)).setImageResource(type == 2 ? R.mipmap.icon_muit_wind_small_img
                : type == 3 ? R.mipmap.icon_muit_life_small_img : R.mipmap.icon_muit_small_img);
        findViewById(R.id.tv_reminder_close).setOnClickListener(v -> dismiss());
    }
}
