/*
 * Singleton whose getters look the service up on every call rather than caching it, so each call
 * goes through ARouter's navigation again.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.tools.arouter.IModuleWidgetService;

/** Finds the modules' services through ARouter; null where no module provides one. */
public final class ServiceLocator {
    /**
     * Created eagerly; the class holds no state, so the instance only gives callers an object to
     * call through.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public IModuleWidgetService getWidgetService() {
        return ARouter.getInstance().navigation(IModuleWidgetService.class);
    }

    public IModuleVariantService getVariantService() {
        return ARouter.getInstance().navigation(IModuleVariantService.class);
    }
}
