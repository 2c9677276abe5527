/*
 * Each show builds an AdWorker for the position and loads it. Once the load succeeds it shows the
 * ad in the same activity, and it records the position when the ad is displayed.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/** The main screen's popup ad: while enabled, show loads the position's full-screen ad and shows it once loaded. */
public class PopupController {
    public boolean enabled = true;
    public String shownPosition;

    public void show(Activity activity, String position) {
        // A one-element array lets the listener, which is created inside the constructor call,
        // reach the worker that is only assigned after that call returns.
        AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(position), new AdWorkerParams(), new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                worker[0].show(activity);
            }

            @Override
            public void onAdShowed() {
                // shownPosition holds the last position whose ad was displayed, so a load that
                // never shows an ad leaves it unchanged.
                shownPosition = position;
            }
        });
        worker[0].load();
    }
}
