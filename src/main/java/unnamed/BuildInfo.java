/*
 * Static build values; flavor is read through AppInfo.getFlavor.
 */
package unnamed;

public final class BuildInfo {
    public static String productCode = "weather";
    public static String flavor = "official";

    private BuildInfo() {
    }
}
