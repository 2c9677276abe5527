/*
 * Runs a launch screen that asks for notification access first and then for location access.
 * initView shows the notification panel and binds three buttons. The notification button swaps to
 * the location panel. The location button registers an EventChannel callback that runs
 * startLocation and then opens an ARouter route. The skip button opens a route and closes the
 * screen. startLocation saves the located city, updates citySearchViewModel, and then either
 * closes the city manager or routes onward once LaunchChecker grants. initData has to run before a
 * location arrives, because the callback only reaches citySearchViewModel through a safe call.
 */
package com.obraren.weather

import android.os.Build
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.obraren.location.bean.LocationModel
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.citymanager.CityManagerActivity3
import com.obraren.weather.citymanager.CitySearchActivity
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding
import com.obraren.weather.viewmodel.CitySearchViewModel
import com.obraren.weather.viewmodel.VoicePlanModel
import unnamed.AppConfig
import unnamed.AppInfo
import unnamed.AutoLocationManager
import unnamed.CityRecorder
import unnamed.EventChannel
import unnamed.EventLogger
import unnamed.LaunchChecker
import unnamed.LocationHelper
import unnamed.LocationRetryListener
import unnamed.LocationStore
import unnamed.RequestFactory
import unnamed.StringDecoder
import unnamed.navigateToUri
import unnamed.ViewClickBinder
import unnamed.VoicePlanObserver

/**
 * 权限申请
 */
@Route(path = "/weather/LaunchPermissionActivity")
class LaunchPermissionActivity : AbstractActivity<ActivityLaunchPersmissionXmiV2Binding>() {

    /**
     * Created in initData. Its plan LiveData is observed for as long as this activity's lifecycle
     * lasts.
     */
    private var voicePlanModel: VoicePlanModel? = null
    /**
     * Read only inside the location callback through a safe call. While it is still null,
     * onLocationChanged is skipped without any error.
     */
    private var citySearchViewModel: CitySearchViewModel? = null

    override fun initData() {
        citySearchViewModel = CitySearchActivity.obtainViewModel(this)
        voicePlanModel = VoicePlanModel(this)
        // Passing this activity as the LifecycleOwner means VoicePlanObserver gets updates only
        // while the activity is started, and it is removed when the activity is destroyed.
        voicePlanModel?.getPlanLiveData()?.observe(this, VoicePlanObserver(this))
        if (voicePlanModel != null && 67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * The only caller is the EventChannel callback registered by the tvConfirm click, so location
     * starts only after that event is posted.
     */
    private fun startLocation() {
        // 先定位，定位成功后保存
        val locationManager = AutoLocationManager.create()
        // The listener gets a fresh AutoLocationManager, the success lambda below, the value 99999
        // and this activity. The lambda runs once for each LocationModel it is handed.
        LocationHelper.getInstance(this).locate(LocationRetryListener(locationManager, { model: LocationModel ->
            LocationStore.save("${model.city} ${model.poiName}", model.adCode)
            CityRecorder.saveLocation(this, model)
            // Right after the located model is recorded, null is passed as the current city.
            CityRecorder.setCurrentCity(this, null)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            citySearchViewModel?.onLocationChanged(model)
            // AppConfig.isFromCityManager picks the exit path. If it is true, an event is posted
            // with 1 and CityManagerActivity3 is closed, with no routing. If it is false, routing
            // waits on LaunchChecker.
            if (AppConfig.isFromCityManager) {
                EventChannel.post(StringDecoder.decode(""), 1)
                ActivityUtils.finishActivity(CityManagerActivity3::class.java)
            } else {
                // 返回到主页
                LaunchChecker.check { granted: Boolean ->
                    if (granted) {
                        if (AppInfo.getChannel() == StringDecoder.decode("")) {
                            AppConfig.hasNavigated = true
                            navigateToUri("", ARouter.getInstance())
                        } else if (AppInfo.getChannel() == StringDecoder.decode("")) {
                            AppConfig.hasNavigated = true
                            navigateToUri("", ARouter.getInstance())
                        } else {
                            navigateToUri("", ARouter.getInstance())
                        }
                    }
                    if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                }
            }
            // finish is called once either branch has been started, outside the LaunchChecker
            // callback, so this screen closes on both paths.
            finish()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }, 99999, this))
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Sets the status bar style and logs an event. It then binds the three buttons and sets the
     * starting visibility of the panels.
     */
    override fun initView() {
        RequestFactory.setStatusBarLight(this, false)
        EventLogger.log(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        // 定位权限申请
        ViewClickBinder.bindClick(vbind.tvConfirm) {
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            // The callback is registered before the route is opened, so the event that triggers
            // startLocation can be received when it is posted. It is tied to this activity.
            EventChannel.register(StringDecoder.decode(""), this) { startLocation() }
            // Opens a route with two false flags and one string extra. Unlike the skip button,
            // this handler does not call finish, so the screen stays open until startLocation
            // finishes it.
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), false)
                .withBoolean(StringDecoder.decode(""), false)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
            val currentTimeMillis = System.currentTimeMillis()
            val sdkInt = Build.VERSION.SDK_INT
            if (currentTimeMillis < sdkInt) {
                println("i am a java")
            }
            if (System.currentTimeMillis() < sdkInt) {
                println("i am a java")
            }
            if (Build.BRAND == "" && System.currentTimeMillis() < sdkInt) {
                println("code to eat roast chicken")
            }
        }
        // 跳过权限
        ViewClickBinder.bindClick(vbind.tv1) {
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            // The skip path uses the same route pattern but sets the second flag to true. It
            // closes the screen without asking for location.
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), false)
                .withBoolean(StringDecoder.decode(""), true)
                .navigation()
            finish()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        // 通知权限申请
        ViewClickBinder.bindSingleClick(vbind.tvConfirmNotification) {
            for (i in 0 until 10) {
            }
            // Swaps the panels, showing location and hiding notification. This reverses the
            // starting state set at the end of initView.
            ViewClickBinder.visible(vbind.clLocation)
            for (i in 0 until 10) {
            }
            ViewClickBinder.gone(vbind.clNotification)
            // Notification permission is requested only on a ROM matched by RomUtils.isOppo, or on
            // brand HONOR (case-insensitive) running Android 13 (TIRAMISU) or later. On other
            // devices this click only swaps the panels and logs.
            if (RomUtils.isOppo()) {
                RequestFactory.requestNotificationPermission(this)
            } else if ("HONOR".equals(Build.BRAND, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.permission(StringDecoder.decode("")).request()
            }
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            EventLogger.log(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        // The starting state shows only the notification panel, so the notification step always
        // comes before the location step. tvConfirmHand stays hidden.
        ViewClickBinder.visible(vbind.clNotification)
        ViewClickBinder.gone(vbind.clLocation)
        ViewClickBinder.gone(vbind.tvConfirmHand)

        // 上报
        EventLogger.log(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Inflates the layout binding from the given inflater with no parent view and returns it
     * unchanged.
     */
    override fun createViewBinding(inflater: LayoutInflater): ActivityLaunchPersmissionXmiV2Binding {
        val binding = ActivityLaunchPersmissionXmiV2Binding.inflate(inflater)
        val currentTimeMillis = System.currentTimeMillis()
        val sdkInt = Build.VERSION.SDK_INT
        if (currentTimeMillis < sdkInt) {
            println("i am a java")
        }
        if (System.currentTimeMillis() < sdkInt) {
            println("i am a java")
        }
        return binding
    }

}
