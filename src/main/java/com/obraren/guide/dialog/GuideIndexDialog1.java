/*
 * A one-button guide dialog whose shown-once state lives in CacheStore behind the shared LOCK. The
 * dialog never touches the lock, so callers must check isShown and call markShown themselves.
 */
package com.obraren.guide.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.obraren.weather.R;

import unnamed.CacheStore;

/** The first-run guide of the main screen; it shows once. */
public class GuideIndexDialog1 extends Dialog {
    public static final DialogLock LOCK = new DialogLock();

    public GuideIndexDialog1(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_guide_index);
        findViewById(R.id.tv_guide_ok).setOnClickListener(v -> dismiss());
    }

    public static class DialogLock {
        public static final String SHOWN_KEY = "guide_index_dialog1_shown";

        public boolean isShown() {
            // Tests only that the key exists, not the value stored under it.
            return CacheStore.hasKey(SHOWN_KEY);
        }

        public void markShown() {
            CacheStore.putBoolean(SHOWN_KEY, true);
        }
    }
}
