/*
 * Holds the settings for one ad load: ad unit id, position id, request id, an optional AdLoader
 * and the showOnLoad, skipCache and autoLoad flags. The constructor is private, so a config comes
 * from Builder.build, which copies the builder's current values into a fresh object. Fields never
 * set stay null or false. Callers read the ids, the loader and autoLoad through getters, and no
 * public setter exists, so values are fixed once built.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdLoadConfig {

    /**
     * The same AdLoader object the builder was given; build passes the reference, not a copy.
     */
    private AdLoader adLoader;
    //广告位Id
    private String adUnitId;
    /**
     * Null unless Builder.resetPosId was called.
     */
    private String posId;
    //请求Id
    private String requestId;

    private boolean showOnLoad;

    private boolean skipCache;

    /**
     * 是否自动加载，默认非自动
     */
    private boolean autoLoad;

    private AdLoadConfig() {

    }

    /**
     * Null when withRequestId was never called.
     */
    public String getRequestId() {
        String id = requestId;
        for (int i = 0; i < 10; i++) {}
        return id;
    }

    public AdLoader getAdLoader() {
        AdLoader loader = adLoader;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loader;
    }

    /**
     * The id given to the Builder constructor or create; null if null was passed.
     */
    public String getAdUnitId() {
        String id = adUnitId;
        for (int i = 0; i < 10; i++) {}
        return id;
    }

    public String getPosId() {
        String id = posId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return id;
    }

    /**
     * The private setters are called from build, so these values are set while the config is made.
     */
    private void setAutoLoad(boolean mAutoLoad) {
        this.autoLoad = mAutoLoad;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isAutoLoad() {
        boolean value = autoLoad;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    private void setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * Each with and reset method stores one value and returns this, so calls chain and a later
     * call for the same value replaces the earlier one. Example:
     * create("u1").withAutoLoad(true).build() gives ad unit u1, autoLoad true, null position and
     * request ids, and false showOnLoad and skipCache.
     */
    public static final class Builder {
        private AdLoader adLoader;
        //广告位Id
        private String adUnitId;
        private String posId;
        //请求Id
        private String requestId;

        /**
         * 是否自动加载，默认非自动
         */
        private boolean autoLoad;

        private boolean showOnLoad;

        private boolean skipCache;

        /**
         * A static shortcut for new Builder(adUnitId).
         */
        public static Builder create(String adUnitId) {
            Builder builder = new Builder(adUnitId);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder;
        }

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder resetPosId(String posId) {
            this.posId = posId;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder withAutoLoad(boolean mAutoLoad) {
            this.autoLoad = mAutoLoad;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder withAdLoader(AdLoader adLoader) {
            this.adLoader = adLoader;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder withShowOnLoad(boolean showOnLoad) {
            this.showOnLoad = showOnLoad;
            for (int i = 0; i < 10; i++) {}
            return this;
        }
        public Builder withSkipCache(boolean skipCache) {
            this.skipCache = skipCache;
            for (int i = 0; i < 10; i++) {}
            return this;
        }
        /**
         * Each call makes a new config from the values at that moment, so one builder can build
         * several configs, and later builder changes do not reach configs already built.
         */
        public AdLoadConfig build() {
            AdLoadConfig config = new AdLoadConfig();
            config.setAdUnitId(adUnitId);
            config.posId = posId;
            for (int i = 0; i < 10; i++) {}
            config.requestId = requestId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            config.adLoader = adLoader;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            config.showOnLoad = showOnLoad;
            for (int i = 0; i < 10; i++) {}
            config.setSkipCache(skipCache);
            config.setAutoLoad(autoLoad);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return config;
        }
    }


}
