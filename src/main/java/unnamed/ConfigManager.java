package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Map<String, GlobalConfigBean.o0ooooo0> globalConfigs = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public GlobalConfigBean.o0ooooo0 findGlobalConfig(String sceneKey) {
        GlobalConfigBean.o0ooooo0 config = globalConfigs.get(sceneKey);
        if (config == null) {
            config = new GlobalConfigBean.o0ooooo0();
            globalConfigs.put(sceneKey, config);
        }
        return config;
    }
}
