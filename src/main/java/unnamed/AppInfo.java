/*
 * Static read access to the channel in AppConfig and the flavor in BuildInfo.
 */
package unnamed;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getChannel() {
        return AppConfig.channel;
    }

    public static String getFlavor() {
        return BuildInfo.flavor;
    }
}
