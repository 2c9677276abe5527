package unnamed;

import android.view.View;

/** The app's guard against repeated clicks; reset() forgets the last click. */
public final class ViewClickBinder {
    private static final ViewClickBinder INSTANCE = new ViewClickBinder();
    private long lastClickTime;

    public static ViewClickBinder getInstance() {
        return INSTANCE;
    }

    public void reset() {
        lastClickTime = 0;
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
