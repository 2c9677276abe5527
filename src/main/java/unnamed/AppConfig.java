/*
 * Process-wide flags and maps shared across screens and ad code, held only in static memory, so
 * each process start begins from the values set here. The maps are plain HashMaps with no locking.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AppConfig {
    public static String channel = "official";
    public static String eventSource = "";
    public static boolean floatIconVisible;
    public static boolean autoPlayVoice;
    public static boolean pendingShow;
    public static boolean adEnabled;
    public static boolean hasAd;
    public static final Map<String, Boolean> voicePlanCityMap = new HashMap<>();
    public static final Map<String, Boolean> cache = new HashMap<>();
    public static boolean hourlyGuideClicked;
    public static boolean isFromCityManager;
    public static boolean hasNavigated;

    private AppConfig() {
    }
}
