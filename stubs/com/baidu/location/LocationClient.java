// Stand-in for Baidu's location client (a device service): start() reports the place that the system property
// "location.place" names ("province,city,district,street,poi,cityCode"; Beijing when it is unset or empty) to the
// registered listeners on the main looper. A place without those six parts is a failed fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    public static final String PLACE = "location.place";
    public static final String DEFAULT_PLACE = "Beijing,Beijing,Dongcheng,Chang'an Avenue,Tiananmen Square,101010100";
    private static boolean privacyAgreed;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    /**
     * Ignores the context, which Baidu's client uses to bind its location service.
     */
    public LocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("the privacy policy is not agreed");
        }
    }

    public static void setAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    /**
     * Ignores the option; Baidu's client applies it to its later fixes.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        String place = System.getProperty(PLACE, "");
        BDLocation location = new BDLocation((place.isEmpty() ? DEFAULT_PLACE : place).split(",", -1));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
