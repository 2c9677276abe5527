/*
 * Lazily creates one holder and gives out the application Context through AppRuntime;
 * getAppContext calls init first, so callers need no setup step.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static AppContextHolder instance;
    public final AppRuntime contextProvider = AppRuntime.getRuntime();

    private AppContextHolder() {
    }

    public static void init() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
    }

    public static Context getAppContext() {
        init();
        return instance.contextProvider.getContext();
    }

    /**
     * Tracing follows RuntimeEnv.isDebug, not any state here.
     */
    public static boolean isTraceEnabled() {
        return RuntimeEnv.isDebug();
    }
}
