// Stand-in for the ad SDK's AdWorker. No network: load answers the listener at once (on the main
// looper) that the ad is loaded; show tells it the ad was shown and, for a full-screen ad, closed.
// A banner is shown as a plain "Ad" label in its container. Also under the SDK's obfuscated names.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdEventListener;

public class AdWorker {
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private AdEventListener listener;
    private boolean loaded;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, AdEventListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void o0OOOo00(AdEventListener listener) {
        setAdListener(listener);
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void o00000o0() {
        load();
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            TextView banner = new TextView(activity);
            banner.setText("Ad " + request.getAdPosition());
            banner.setBackgroundColor(Color.WHITE);
            container.addView(banner);
        }
        if (listener != null) {
            listener.onAdShowed();
            if (container == null) {
                listener.onClose();
            }
        }
    }

    public void showOn(Activity activity) {
        show(activity);
    }
}
