package unnamed;

import kotlin.ResultKt;

public final class RequestFactory {
    public static String baseUrl = System.getProperty("weather.server", "http://localhost:8765/");

    private RequestFactory() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String buildUrl(String path) {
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
}
