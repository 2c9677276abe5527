/*
 * A singleton made on first use by the holder-class idiom. Both getters return Utils.getApp() from
 * utilcode, so the Context and the Application are the same object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppRuntime {
    private AppRuntime() {
    }

    public static AppRuntime getRuntime() {
        return Holder.instance;
    }

    public Application getApplication() {
        return Utils.getApp();
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public static final class Holder {
        public static final AppRuntime instance = new AppRuntime();
    }
}
