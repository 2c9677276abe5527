package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppRuntime {
    private AppRuntime() {
    }

    public static AppRuntime getRuntime() {
        return Holder.instance;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public static final class Holder {
        public static final AppRuntime instance = new AppRuntime();
    }
}
