/*
 * Orders AQI rank entries by aqi, lowest first, or highest first when descending is set.
 */
package unnamed;

import com.obraren.weather.AirQualityTopActivity;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.Comparator;

public class AqiRankComparator implements Comparator<AqiRankBean> {
    public final AirQualityTopActivity activity;
    public final boolean descending;

    public AqiRankComparator(AirQualityTopActivity activity, boolean descending) {
        this.activity = activity;
        this.descending = descending;
    }

    @Override
    public int compare(AqiRankBean first, AqiRankBean second) {
        // Integer.compare avoids the overflow a subtraction could hit, and swapping the arguments
        // reverses the order: with 80 and 120, descending puts 120 first.
        return descending ? Integer.compare(second.aqi, first.aqi) : Integer.compare(first.aqi, second.aqi);
    }
}
