/*
 * Singleton whose one instance carries the shared last-click time. Every bindSingleClick listener
 * reads and writes that time, so one guard spans all views bound this way. The static
 * ADDED_PLATFORMS set lives for the whole process and records each ad platform that loadAd has
 * seen.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** View helpers, the app's guard against repeated clicks (reset() forgets the last click), and the ad loaders' factory. */
public final class ViewClickBinder {
    private static final Set<String> ADDED_PLATFORMS = new HashSet<>();
    private static final ViewClickBinder INSTANCE = new ViewClickBinder();
    /**
     * 0 means no click yet, so the first click always passes, since now minus 0 is far over 500.
     */
    private long lastClickTime;

    private ViewClickBinder() {
    }

    public static ViewClickBinder getInstance() {
        return INSTANCE;
    }

    public void reset() {
        lastClickTime = 0;
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void bindClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** Like bindClick, but a click within half a second of the last one is ignored. */
    public static void bindSingleClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // The guard is shared across views, so a tap on one button 300 ms after a tap on
            // another is dropped too; an ignored click does not move the window.
            if (now - INSTANCE.lastClickTime >= 500) {
                INSTANCE.lastClickTime = now;
                action.invoke();
            }
        });
    }

    public String currentPackage() {
        return Utils.getApp().getPackageName();
    }

    /** Makes the loader of one ad source; added tells that its ad platform is new to this run. */
    public static AdLoadResult loadAd(AdRequest request, PositionConfigBean.PositionConfigItem item,
            GlobalConfigBean.SceneConfig globalConfig, LoadTrace trace) {
        AdLoadResult result = new AdLoadResult();
        // Set.add returns true only for the first item of each platform: two sources on one
        // platform give true, then false.
        result.added = ADDED_PLATFORMS.add(item.getAdPlatform());
        // The index is the item's position in the position's ad config list, or -1 if the list
        // does not hold the item.
        result.loader = new AdLoader(request.positionId, item, request.positionConfig.getAdConfig().indexOf(item));
        if (trace != null) {
            trace.add(item.getAdId());
        }
        return result;
    }
}
