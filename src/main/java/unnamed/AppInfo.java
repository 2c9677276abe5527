package unnamed;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getFlavor() {
        return BuildInfo.flavor;
    }
}
