// Stand-in for the ad SDK's global config: the settings of one scene (SceneConfig), which the
// stand-in loaders do not consult.
package com.xm.ark.adcore.ad.loader.config;

public class GlobalConfigBean {
    public static class SceneConfig {
    }
}
