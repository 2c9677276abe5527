/*
 * Plain touch listener on a city page's list, which passes every event on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.obraren.weather.fragment.CityWeatherFragment;

/** A touch on a page's list tells the weather tab that this page is the one in use. */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final CityWeatherFragment fragment;

    public RecyclerTouchListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN, so a drag notifies once, not on each move.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            CityWeatherFragment.accessNotifyParentPageChanged(fragment);
        }
        return false;
    }
}
