/*
 * Keeps one scene config per scene key in a map owned by the single instance that getInstance
 * returns.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Map<String, GlobalConfigBean.SceneConfig> globalConfigs = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public GlobalConfigBean.SceneConfig findGlobalConfig(String sceneKey) {
        GlobalConfigBean.SceneConfig config = globalConfigs.get(sceneKey);
        // Never returns null: a key seen for the first time gets a new default SceneConfig, which
        // is stored so later calls with that key return the same object.
        if (config == null) {
            config = new GlobalConfigBean.SceneConfig();
            globalConfigs.put(sceneKey, config);
        }
        return config;
    }
}
