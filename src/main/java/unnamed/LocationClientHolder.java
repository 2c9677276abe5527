/*
 * requesting is static, so every holder shares it, and LocationListenerAdapter clears it when a
 * fix arrives. buildOption returns a new default option on each call.
 */
package unnamed;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** One request's location client; requesting tells that a fix is being taken. */
public final class LocationClientHolder {
    public static boolean requesting;
    public LocationClient locationClient;

    public LocationClientOption buildOption() {
        return new LocationClientOption();
    }
}
