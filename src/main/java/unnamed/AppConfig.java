package unnamed;

public final class AppConfig {
    public static String channel = "official";

    private AppConfig() {
    }
}
