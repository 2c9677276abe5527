/*
 * Maps an AQI value to one of six level drawables by indexing LEVELS with getLevel.
 */
package unnamed;

import com.obraren.weather.R;

public final class AqiColorUtil {
    private static final int[] LEVELS = {R.drawable.aqi_level_1, R.drawable.aqi_level_2, R.drawable.aqi_level_3,
            R.drawable.aqi_level_4, R.drawable.aqi_level_5, R.drawable.aqi_level_6};

    private AqiColorUtil() {
    }

    /** The level of an AQI value: 0 up to 50, 1 up to 100, 2 up to 150, 3 up to 200, 4 up to 300, 5 above. */
    public static int getLevel(int aqi) {
        // For example, 51 gives 50/50 = 1 and 200 gives 199/50 = 3; 0 gives -1/50, which truncates
        // to 0, and max clamps negatives to 0.
        return aqi <= 200 ? Math.max(0, (aqi - 1) / 50) : aqi <= 300 ? 4 : 5;
    }

    public static int getBackgroundRes(int aqi) {
        return LEVELS[getLevel(aqi)];
    }
}
