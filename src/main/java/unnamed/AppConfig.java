package unnamed;

public final class AppConfig {
    public static String channel = "official";
    public static boolean hourlyGuideClicked;
    public static boolean adEnabled;

    private AppConfig() {
    }
}
