/*
 * A one-button dialog that records itself in INSTANCE while shown and marks the anchor key in
 * CacheStore when shown.
 */
package com.obraren.guide.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.obraren.weather.R;

import unnamed.CacheStore;

/** The guide to the voice anchors, shown once to users without a plan; INSTANCE is the one showing. */
public class GuideIndexAnchorDialog extends Dialog {
    public static GuideIndexAnchorDialog INSTANCE;

    public GuideIndexAnchorDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_guide_index);
        findViewById(R.id.tv_guide_ok).setOnClickListener(v -> dismiss());
        // Clears INSTANCE on any dismissal, whether from the button or a back press.
        setOnDismissListener(dialog -> INSTANCE = null);
    }

    public static String getAnchorKey() {
        return "guide_index_anchor_shown";
    }

    @Override
    public void show() {
        INSTANCE = this;
        // The key is written before super.show, on every call to show.
        CacheStore.putBoolean(getAnchorKey(), true);
        super.show();
    }
}
