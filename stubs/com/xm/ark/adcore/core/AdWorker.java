// Stand-in for the ad SDK's AdWorker. No network: load builds the position's loader chain
// (unnamed.AdChainContext, AdLoadTask, AdChainWorker) over stand-in loaders that answer at once, and
// the listener hears the chain's result on the main looper; show tells it the ad was shown and, for a
// full-screen ad, closed. A banner is a plain "Ad <source>" label in its container. The chain also
// counts each position's requests and results here and logs them per session.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AdChainContext;
import unnamed.AdLoadConfig;
import unnamed.AdEventListener;

public class AdWorker {
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final Map<String, Stat> stats = new HashMap<>();
    private AdEventListener listener;
    private AdChainContext loading;
    private AdLoader loaded;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, AdEventListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (loading != null) {
            loading.finish();
        }
        loaded = null;
        loading = new AdChainContext(this, AdLoadConfig.Builder.create(request.getAdPosition())
                .withRequestId(UUID.randomUUID().toString()).build());
        loading.start();
    }

    public void onChainLoaded(AdLoader loader, CharSequence trace) {
        Log.d("AdWorker", request.getAdPosition() + ":" + trace);
        loaded = loader;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void onChainFailed(CharSequence trace) {
        Log.d("AdWorker", request.getAdPosition() + ":" + trace);
        if (listener != null) {
            listener.onFail("no fill");
        }
    }

    public void show(Activity activity) {
        if (loaded == null) {
            return;
        }
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            TextView banner = new TextView(activity);
            banner.setText("Ad " + loaded.getPositionId());
            banner.setBackgroundColor(Color.WHITE);
            container.addView(banner);
        }
        loaded = null;
        if (listener != null) {
            listener.onAdShowed();
            if (container == null) {
                listener.onClose();
            }
        }
    }

    /** The load statistics of an ad position. */
    public static final class Stat {
        public int loaderCount;
        int requests;
        int results;
    }

    public Stat stat(String positionId) {
        Stat stat = stats.get(positionId);
        if (stat == null) {
            stat = new Stat();
            stats.put(positionId, stat);
        }
        return stat;
    }

    public void countRequest(String slot) {
        stat(slot).requests++;
    }

    public void countResult(String slot) {
        stat(slot).results++;
    }

    public boolean isUnfilled(String slot) {
        return loaded == null;
    }

    public void logSession(String session) {
        Stat stat = stat(request.getAdPosition());
        Log.d("AdWorker", "session " + session + ": " + stat.requests + " requests, " + stat.results + " results of " + stat.loaderCount);
    }
}
