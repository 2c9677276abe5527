/*
 * Logs the satellite guide's finished animation through EventLogger, passing the given fields on.
 */
package unnamed;

public final class GuideSatelliteStatistic {
    private GuideSatelliteStatistic() {
    }

    public static void finishAnimation(String... fields) {
        EventLogger.log("guide_satellite_finish", fields);
    }
}
