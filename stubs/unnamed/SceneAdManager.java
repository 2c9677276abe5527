// Stand-in for the ad SDK's scene path setting, under the name the app's code gives it: it keeps the entrance
// and source that the next ad requests report.
package unnamed;

import android.content.Context;

public final class SceneAdManager {
    private static final SceneAdManager INSTANCE = new SceneAdManager();
    public String activityEntrance;
    public String activitySource;

    public static SceneAdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void updatePath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }
}
