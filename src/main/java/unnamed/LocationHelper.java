/*
 * Lazily creates one shared helper that starts location requests and passes their results to a
 * caller's callback. locate enqueues a loader request with a result handler and then stores the
 * current time in the cache under a fixed key. requestLocation passes startLocation to the
 * main-thread helper. startLocation marks the client holder as requesting and records privacy
 * consent. It then creates the location client if the holder has none, sets its options, registers
 * a listener that forwards to the caller, and starts it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.baidu.location.LocationClient;
import com.obraren.location.bean.LocationModel;

public class LocationHelper {

    public static LocationHelper instance;

    public static Context appContext;

    public final static String lastRequestKey = StringDecoder.decode("");

    /**
     * Only the first call stores its context and creates the instance. Later calls ignore their
     * argument and return that same object.
     */
    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new LocationHelper();
        }
        LocationHelper helper = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return helper;
    }

    /**
     * 定位
     *
     * @param callback 定位回调
     */
    public void locate(final LocationCallback callback) {
        //发起请求，结果交给回调处理
        LocationDataLoader.create(false).enqueue(new LocateResultHandler(this, callback));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        //更新本次请求时间
        CacheStore.putLong(lastRequestKey, System.currentTimeMillis());
    }

    /**
     * 请求定位数据
     */
    public static void requestLocation(LocationHelper locationHelper, LocationCallback callback) {
        // Passes startLocation to ThreadHelper.runOnMainThread as a lambda that captures this
        // helper and the callback.
        ThreadHelper.runOnMainThread(() -> locationHelper.startLocation(callback));
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void startLocation(LocationCallback callback) {
        // The static flag is set before any client work, and nothing in this method clears it,
        // even when the try block fails.
        LocationClientHolder.requesting = true;
        LocationClientHolder client = new LocationClientHolder();

        //把回调包装一层再交给定位监听
        final LocationCallback locationListener = new LocationCallback() {

            @Override
            public void onSuccess(LocationModel model) {
                callback.onSuccess(model);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onStart() {
                callback.onStart();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        };

        try {
            //设置百度定位同意隐私的接口
            AppRuntime.getRuntime();
            AppRuntime app = AppRuntime.Holder.instance;
            PrivacyAgreement.setAgreed(app.getApplication(), true);
            // Consent is set on both the privacy helper and the LocationClient class before any
            // client is constructed below.
            LocationClient.setAgreePrivacy(true);
            // A client is built from the runtime context only when the holder does not already
            // have one.
            if (client.locationClient == null) {
                AppRuntime.getRuntime();
                Context context = app.getContext();
                client.locationClient = new LocationClient(context);
            }
            client.locationClient.setLocOption(client.buildOption());
            // The adapter gets both the holder and the wrapper, so location results reach the
            // caller through the wrapper's forwarding.
            client.locationClient.registerLocationListener(new LocationListenerAdapter(client, locationListener));
            LocationClient locationClient = client.locationClient;
            if (locationClient != null) {
                locationClient.start();
            }
        } catch (Exception e) {
            locationListener.onFailure(StringDecoder.decode(""));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
