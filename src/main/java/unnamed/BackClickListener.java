/*
 * A click listener that closes the air quality ranking screen by finishing the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.AirQualityTopActivity;

public class BackClickListener implements View.OnClickListener {
    public final AirQualityTopActivity activity;

    public BackClickListener(AirQualityTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
