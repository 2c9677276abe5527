package unnamed;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public static boolean enabled = true;

    private AdConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
