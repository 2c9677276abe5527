/*
 * Static helpers for the server base URL and request building, for event logging through
 * EventLogger, for checking a Kotlin Result, for the notification permission prompt and for a
 * see-through status bar. baseUrl is the only state.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.ResultKt;

public final class RequestFactory {
    /**
     * Read once, at class load, from the weather.server system property, else from a fixed
     * default. It is public and mutable, so an assignment changes every URL built after it.
     */
    public static String baseUrl = System.getProperty("weather.server", "http://localhost:8765/");

    private RequestFactory() {
    }

    public static void checkResult(Object result) {
        // Rethrows the exception held by a failed Kotlin Result; a successful one passes with no
        // effect.
        ResultKt.throwOnFailure(result);
    }

    public static String buildUrl(String path) {
        // Plain concatenation: baseUrl must end with a slash and path must not start with one, or
        // the URL gets none or two.
        return baseUrl + path;
    }

    public static RequestBuilder createRequest(String url) {
        return new RequestBuilder(url);
    }

    public static void submit(String event) {
        EventLogger.log(event);
    }

    public static void submitExposure(String event) {
        EventLogger.log(event, "exposure");
    }

    /** Gets the ad of a position ready before a popup may show it. */
    public static void prepare(String position) {
        EventLogger.log("prepare", position);
    }

    public static void prepare() {
        EventLogger.log("prepare");
    }

    public static void recordClick(String key) {
        EventLogger.log("click", key);
    }

    public static void recordView(String key) {
        EventLogger.log("view", key);
    }

    public static void requestNotificationPermission(Activity activity) {
        // Request code 0 is the code that comes back in the activity's permission-result callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The layout flags let content draw under the now transparent bar; light adds dark status
        // icons for light backgrounds.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
