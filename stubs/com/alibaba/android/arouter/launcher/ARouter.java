// Stand-in for ARouter's launcher: loads the app's route tables (ARouter$$Root$$<module> and
// ARouter$$Providers$$<module> for the modules listed below, as ARouter's register plugin would list
// them at build time), navigates to activities, fragments and providers, and runs the
// <Class>$$ARouter$$Autowired syringes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] MODULES = {"weather", "weathermoss"};
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<String, RouteMeta> providers = new HashMap<>();
    private final Map<Class<?>, IProvider> providerInstances = new HashMap<>();
    private Context context;

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Clears and reloads every table on each call and builds all route groups at once, whereas
     * ARouter initialises only once and loads a group when one of its paths is first used.
     */
    public static synchronized void init(Application application) {
        INSTANCE.context = application;
        INSTANCE.routes.clear();
        INSTANCE.providers.clear();
        INSTANCE.providerInstances.clear();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (String module : MODULES) {
            IRouteRoot root = create(loadClass(ROUTES + "Root$$" + module));
            root.loadInto(groups);
            IProviderGroup providerGroup = create(loadClass(ROUTES + "Providers$$" + module));
            providerGroup.loadInto(INSTANCE.providers);
        }
        for (Class<? extends IRouteGroup> group : groups.values()) {
            IRouteGroup routeGroup = create(group);
            routeGroup.loadInto(INSTANCE.routes);
        }
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            // ARouter throws its own HandlerException here rather than IllegalArgumentException.
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        return build(uri == null ? null : uri.getPath());
    }

    public <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providers.get(service.getName());
        if (meta == null) {
            Log.w(TAG, "There is no provider of [" + service.getName() + "]");
            return null;
        }
        return service.cast(provider(meta.getDestination()));
    }

    /**
     * Runs no interceptors, whereas ARouter first passes each postcard not on the green channel
     * through its interceptor service.
     */
    public Object navigation(Context from, Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            // ARouter would also hand the lost postcard to a DegradeService or the navigation
            // callback; here the caller only gets null.
            return null;
        }
        switch (meta.getType()) {
            case ACTIVITY:
                Context start = from == null ? context : from;
                Intent intent = new Intent(start, meta.getDestination()).putExtras(postcard.getExtras());
                if (!(start instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                start.startActivity(intent);
                return null;
            case FRAGMENT:
                Fragment fragment = create(meta.getDestination());
                fragment.setArguments(postcard.getExtras());
                return fragment;
            case PROVIDER:
                return provider(meta.getDestination());
            default:
                return null;
        }
    }

    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        ((ISyringe) create(syringe)).inject(target);
    }

    private synchronized IProvider provider(Class<?> type) {
        IProvider instance = providerInstances.get(type);
        if (instance == null) {
            instance = create(type);
            instance.init(context);
            providerInstances.put(type, instance);
        }
        return instance;
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("ARouter::route table " + name + " is missing", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<?> type) {
        try {
            return (T) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::cannot create " + type.getName(), e);
        }
    }
}
