/*
 * When run, sets the fragment's back text to GONE, so the view is hidden and also stops taking
 * layout space.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.AirQualityFragment;

public class BackLayoutRunnable implements Runnable {
    public final AirQualityFragment fragment;

    public BackLayoutRunnable(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AirQualityFragment.getBackTextView(fragment).setVisibility(View.GONE);
    }
}
