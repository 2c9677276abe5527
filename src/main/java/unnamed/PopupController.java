package unnamed;

import android.app.Activity;
import android.util.Log;

/** The main screen's popup ad: shown at a position while enabled. */
public class PopupController {
    public boolean enabled = true;
    public String shownPosition;

    public void show(Activity activity, String position) {
        shownPosition = position;
        Log.i("PopupController", "popup at " + position + " on " + activity.getClass().getSimpleName());
    }
}
