/*
 * Holds two on/off switches for the floating window in memory and moves them to and from
 * CacheStore under FLOAT_VIEW and DESKTOP_ONLY. The constructor loads both at once. The setters
 * change only the in-memory values, so persist must be called for a change to survive, and load
 * discards unsaved changes. Permission checks and requests go through PermissionIntents.
 */
package com.obraren.floatview.viewmodel;

import android.app.Activity;
import android.content.Context;

import unnamed.CacheStore;
import unnamed.PermissionIntents;

/** The floating window's switches, kept in the cache store, and its overlay permission. */
public class FloatViewModel {
    public static final String FLOAT_VIEW = "float_view_enabled";
    public static final String DESKTOP_ONLY = "float_view_desktop_only";
    /**
     * volatile, so a value set on one thread is seen by reads on another thread. The two switches
     * are still not updated together as one atomic step.
     */
    private volatile boolean floatViewEnabled;
    private volatile boolean desktopOnlyEnabled;

    public FloatViewModel() {
        load();
    }

    public void load() {
        floatViewEnabled = CacheStore.getBoolean(FLOAT_VIEW);
        desktopOnlyEnabled = CacheStore.getBoolean(DESKTOP_ONLY);
    }

    public void persist() {
        CacheStore.putBoolean(FLOAT_VIEW, floatViewEnabled);
        CacheStore.putBoolean(DESKTOP_ONLY, desktopOnlyEnabled);
    }

    /** Asks the system to let the app draw over other apps. */
    public void attach(Activity activity) {
        PermissionIntents.requestOverlayPermission(activity);
    }

    public boolean hasOverlayPermission(Context context) {
        return PermissionIntents.checkOverlayPermission(context, false, false);
    }

    public boolean isFloatViewEnabled() {
        return floatViewEnabled;
    }

    public void setFloatViewEnabled(boolean enabled) {
        floatViewEnabled = enabled;
    }

    public boolean isDesktopOnlyEnabled() {
        return desktopOnlyEnabled;
    }

    public void setDesktopOnlyEnabled(boolean enabled) {
        desktopOnlyEnabled = enabled;
    }
}
