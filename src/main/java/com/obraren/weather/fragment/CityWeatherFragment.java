/*
 * Shows the weather for one city page inside a parent WeatherFragment: a recycler list with
 * pull-to-refresh, a background image with Lottie animations, and a voice broadcast button.
 * onCreate reads the arguments and registers with EventBus. onActivityCreated calls initView,
 * attaches observers for view-model page data and several event channels, and starts a 60-second
 * ticker that onDestroyView disposes. The base class's onVisible hook uses two flags: needsReload
 * drives the first-visibility load, and needsRefresh later calls requestRefresh, which goes
 * through loadLocation to appViewModel.loadPage. Helper objects built with this fragment read and
 * write its state through the static access* methods, and the parent is reached only after an
 * instanceof WeatherFragment check.
 */
package com.obraren.weather.fragment;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.utils.PxUtils;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.CityWeatherAdapter;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;
import com.obraren.weather.model.bean.WeatherRainReminderBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import com.obraren.weather.viewmodel.CityWeatherViewModel;
import com.obraren.weather.viewmodel.VoicePlanModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PageDataObserver;
import unnamed.CacheStore;
import unnamed.VoiceEventHandler;
import unnamed.CityRefreshListener;
import unnamed.EventLogger;
import unnamed.EventChannel;
import unnamed.LocationEventHandler;
import unnamed.IconStateHelper;
import unnamed.RuntimeEnv;
import unnamed.AppInfo;
import unnamed.ThreadHelper;
import unnamed.InsertAdClosedEvent;
import unnamed.AdConfig;
import unnamed.LoadingStateEvent;
import unnamed.ApiClient;
import unnamed.BuildInfo;
import unnamed.LocationStore;
import unnamed.AppConfig;
import unnamed.RequestFactory;
import unnamed.StringOps;
import unnamed.ApiCallWrapper;
import unnamed.VoiceStopTask;
import unnamed.ViewClickBinder;
import unnamed.DeviceUtils;
import unnamed.ServiceLocator;
import unnamed.VoiceStartTask;
import unnamed.MinuteTickConsumer;
import unnamed.VoiceCompleteTask;
import unnamed.RecyclerTouchListener;
import unnamed.ParamBuilder;
import unnamed.StringDecoder;
import unnamed.RequestBuilder;
import unnamed.VoicePlayer;
import unnamed.ChangeWeatherClickListener;
import unnamed.RecyclerItemTouchListener;
import unnamed.CityRecorder;
import unnamed.ProfileCallback;
import unnamed.RecyclerScrollListener;
import unnamed.CityEventHandler;
import unnamed.SharedDataObserver;
import unnamed.LiveDataBus;
import unnamed.DimenUtils;
import unnamed.WeatherEventHandler;
import unnamed.WeatherBackgroundHelper;

/**
 * 城市天气Fragment
 */
@Route(path = "/weather/CityWeatherFragment")
public class CityWeatherFragment extends LayoutBaseFragment {

    /**
     * Key under which onActivityCreated stores the current time in CacheStore each time the view
     * is set up.
     */
    public static final String lastRefreshKey = StringDecoder.decode("");

    /**
     * Created in initView, so it is null until then; setUserVisibleHint and onPause check for null
     * before using it.
     */
    public CityWeatherAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public ImageView weatherImageBg;

    public RecyclerView contentRecyclerView;

    /**
     * Comes from the arguments in onCreate; for location mode 0, loadLocation rebuilds it from the
     * stored location. It is passed to the parent and to the voice player.
     */
    public String locationName = "";

    /**
     * Region code from the arguments, replaced by a default in onCreate when empty. It keys
     * AppConfig.voicePlanCityMap, is sent as a voice request parameter and is passed to
     * appViewModel.loadPage.
     */
    public String adCode = "";
    /**
     * 当前城市的定位模式，0代表当前定位
     */
    public int locationMode = 0;
    /**
     * Passed unchanged to the parent in every updateCityInfo call.
     */
    public String regionName = "";
    /**
     * Position reported to the parent through onChildVisible and onChildPageChanged; helpers set
     * it through accessSetPageIndex.
     */
    public int pageIndex;
    /**
     * loadWeatherIfReady does nothing while this is empty.
     */
    public String cityName;
    public boolean attached = false;
    /**
     * Set by updateParentVisibility; true while pull-to-refresh is disabled. isPageHidden returns
     * it.
     */
    public boolean isHiddenPage = false;
    /**
     * 为true时，页面可见时重新请求天气
     */
    public boolean needsRefresh;
    /**
     * 视图创建后为true，首次可见时通知父页面并加载数据
     */
    public boolean needsReload = false;

    /**
     * onCreate之后为true，setUserVisibleHint据此判断是否处理
     */
    public boolean isCreated = false;
    /**
     * 记录是否处于显示状态
     */
    public boolean isSelected = false;

    /**
     * Passed to the parent with the other city fields; updateVoicePlan takes its own cityCode
     * parameter instead of this field.
     */
    public String cityCode;
    /**
     * Helpers update it through accessSetScrollPosition; onPause sets any positive value back to
     * 0.
     */
    public int scrollPosition = 0;

    /**
     * Shown and given a click listener only when RuntimeEnv reports a debug run.
     */
    public Button changeWeatherButton;

    /**
     * Loads the page data; the PageDataObserver registered in onActivityCreated receives the
     * results.
     */
    public final AppCityWeatherViewModelV2 appViewModel = new AppCityWeatherViewModelV2();
    /**
     * Used only for the user-info request on first visibility.
     */
    public final CityWeatherViewModel cityViewModel = new CityWeatherViewModel(Utils.getApp());
    /**
     * Each onActivityCreated creates a new interval subscription, and onDestroyView disposes it.
     */
    public Disposable refreshDisposable;
    /**
     * Time of the last accepted requestRefresh. It starts at 0, so the first call always passes
     * the 1000 ms throttle.
     */
    public long lastRefreshTime;
    /**
     * Animation URL that updateVoicePlan last started. An equal URL is not reloaded, so a running
     * animation does not restart.
     */
    public String lastAnimationUrl = "";
    /**
     * Looked up from ServiceLocator in onCreate, as variantService is.
     */
    public IModuleWidgetService widgetService;
    public TextView voiceTextView;
    public LottieAnimationView voiceDefaultAnimation;
    public LottieAnimationView voicePlayingAnimation;
    public TextView voiceDownText;
    /**
     * Written by onVoiceClick before playback starts; voice callbacks read it through
     * accessIsVolumeLow.
     */
    public boolean isVolumeLow;
    public IModuleVariantService variantService;
    public LottieAnimationView weatherLottieView;
    public LottieAnimationView weatherLottieBgView;
    public NewsLinearLayoutManager layoutManager;
    /**
     * Entry of AppConfig.voicePlanCityMap for adCode, null when there is none; it is handed to
     * WeatherBackgroundHelper.getAnimationUrl.
     */
    public Boolean cachedVoicePlan = null;
    /**
     * When true, onVisible clicks the voice button of the first list item once, provided
     * AppConfig.autoPlayVoice is also set.
     */
    public boolean pendingVoiceClick = false;
    /**
     * Source of the early-warning list; showEarlyWarningDialog returns at once while it is null.
     */
    public WPageDataBean pageData;
    /**
     * Counts InsertAdClosedEvent posts received while registered with EventBus.
     */
    public int insertAdCloseCount;

    public boolean isLoading = false;

    /**
     * Starts with no refresh recorded, volume not marked low and no ad closes counted.
     */
    public CityWeatherFragment() {
        new WeatherRainReminderBean();
        lastRefreshTime = 0L;
        isVolumeLow = false;
        insertAdCloseCount = 0;
    }

    /**
     * The static access* methods let the observers, listeners and voice tasks built with this
     * fragment read views and state and call its notify methods.
     */
    public static CityWeatherAdapter accessAdapter(CityWeatherFragment fragment) {
        return fragment.adapter;
    }

    public static LottieAnimationView accessVoicePlayingAnimation(CityWeatherFragment fragment) {
        return fragment.voicePlayingAnimation;
    }

    public static TextView accessVoiceDownText(CityWeatherFragment fragment) {
        return fragment.voiceDownText;
    }

    public static boolean accessIsVolumeLow(CityWeatherFragment fragment) {
        return fragment.isVolumeLow;
    }

    /**
     * Returns the assigned value, the way an assignment expression does, so a caller can chain it.
     */
    public static int accessSetScrollPosition(CityWeatherFragment fragment, int scrollPosition) {
        fragment.scrollPosition = scrollPosition;
        return scrollPosition;
    }

    public static void accessNotifyParentOffsetChanged(CityWeatherFragment fragment, int offset) {
        fragment.notifyParentOffsetChanged(offset);
    }

    public static SmartRefreshLayout accessRefreshLayout(CityWeatherFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * Tells the parent which page is current, using pageIndex; nothing happens when the parent is
     * not a WeatherFragment.
     */
    public static void accessNotifyParentPageChanged(CityWeatherFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof WeatherFragment) {
            ((WeatherFragment) parentFragment).onChildPageChanged(fragment.pageIndex);
        }
    }

    public static NewsLinearLayoutManager accessLayoutManager(CityWeatherFragment fragment) {
        return fragment.layoutManager;
    }

    public static LottieAnimationView accessVoiceDefaultAnimation(CityWeatherFragment fragment) {
        return fragment.voiceDefaultAnimation;
    }

    public static RecyclerView accessRecyclerView(CityWeatherFragment fragment) {
        return fragment.contentRecyclerView;
    }

    public static void accessUpdateParentVisibility(CityWeatherFragment fragment, boolean show) {
        fragment.updateParentVisibility(show);
    }

    public static int accessSetPageIndex(CityWeatherFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Delivered on the main thread, and only between the register call in onCreate and the
     * unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsertAdClosed(InsertAdClosedEvent event) {
        insertAdCloseCount++;
    }


    /**
     * With show true, it switches the parent's float icons when ads are enabled, then disables
     * pull-to-refresh and marks the page hidden. With show false, the parent restores its top bar
     * and refresh is enabled again. Nothing happens unless the parent is a WeatherFragment.
     */
    public final void updateParentVisibility(final boolean show) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof WeatherFragment) {
            if (show) {
                WeatherFragment wFrag = (WeatherFragment) parentFragment;
                if (AdConfig.isEnabled()) {
                    wFrag.primaryIcon.setVisibility(View.VISIBLE);
                    wFrag.secondaryIcon.setVisibility(View.GONE);
                    AppConfig.floatIconVisible = true;
                    IconStateHelper.update(wFrag.getHostActivity(), AppConfig.floatIconVisible);
                }

                // The refresh layout flag is written directly, so a pull gesture cannot start a
                // refresh while the page is hidden.
                this.refreshLayout.mEnableRefresh = false;
                this.isHiddenPage = true;
            } else {
                ((WeatherFragment) parentFragment).restoreTopBar();
                this.refreshLayout.mEnableRefresh = true;
                this.isHiddenPage = false;
            }
        }
    }

    /**
     * Chooses between two background modes. In the city plan (VoicePlanModel returns
     * bg_voice_plan_city), a Lottie animation plays over a 1300dp background. Otherwise a 450dp
     * static background from VoicePlanModel fades in.
     */
    public final void updateVoicePlan(String cityCode) {
        boolean isCityPlan = false;
        // isPageInvalid comes from the base class; no view is touched when it holds.
        if (this.isPageInvalid()) {
            return;
        }
        if (this.lastAnimationUrl == null) {
            this.lastAnimationUrl = "";
        }
        ViewClickBinder.getInstance().reset();
        this.cachedVoicePlan = AppConfig.voicePlanCityMap.get(this.adCode);
        ViewGroup.LayoutParams lottieParams = this.weatherLottieView.getLayoutParams();
        lottieParams.height = PxUtils.dip2px(450.0F);
        this.weatherLottieView.setLayoutParams(lottieParams);
        this.weatherLottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Hidden before either branch runs; the city-plan branch shows it again.
        this.weatherLottieView.setVisibility(View.GONE);
        //根据cityCode和adCode查询天气背景
        ViewGroup.LayoutParams bgParams = this.weatherImageBg.getLayoutParams();
        // In the non-city branch this value is replaced by VoicePlanModel.getBackgroundRes().
        int resBgPic = WeatherBackgroundHelper.getBackgroundRes(cityCode, adCode);
        int animLottieResToUse = 0;
        if (VoicePlanModel.getBackgroundRes() == R.drawable.bg_voice_plan_city) {
            isCityPlan = true;
        }
        String animUrl = null;

        if (isCityPlan) {
            animUrl = WeatherBackgroundHelper.getAnimationUrl(cityCode, cachedVoicePlan);
            this.weatherLottieView.setVisibility(View.VISIBLE);
            this.weatherLottieBgView.setVisibility(View.VISIBLE);
            bgParams.height = PxUtils.dip2px(1300.0F);
            this.weatherImageBg.setLayoutParams(bgParams);
            // A value of 1 marks the city plan; it is the only branch that also sets animUrl.
            animLottieResToUse = 1;
        } else {
            this.weatherLottieView.setVisibility(View.GONE);
            this.weatherLottieBgView.setVisibility(View.GONE);
            resBgPic = VoicePlanModel.getBackgroundRes();
            bgParams.height = PxUtils.dip2px(450.0F);
            this.weatherImageBg.setLayoutParams(bgParams);
        }
        this.weatherImageBg.setBackgroundColor(Color.TRANSPARENT);
        this.weatherLottieBgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (animLottieResToUse != 0) {

            // With no URL the view becomes INVISIBLE rather than GONE, so it keeps its layout
            // space.
            if (animUrl != null) {

                // The same URL as last time leaves the running animation alone instead of
                // cancelling and reloading it.
                if (!this.lastAnimationUrl.equals(animUrl)) {


                    this.weatherLottieBgView.cancelAnimation();
                    this.weatherLottieBgView.setVisibility(View.VISIBLE);
                    try {
                        // The prefix check selects a network load versus a local animation name.
                        // An exception is only printed, so the background update below still runs.
                        if (animUrl.startsWith(StringDecoder.decode(""))) {
                            this.weatherLottieBgView.setAnimationFromUrl(animUrl);
                        } else {
                            this.weatherLottieBgView.setAnimation(animUrl);
                        }
                        this.weatherLottieBgView.playAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.weatherLottieBgView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (animUrl != null) {

                if (!this.lastAnimationUrl.equals(animUrl)) {


                    this.weatherLottieView.cancelAnimation();
                    this.weatherLottieView.setVisibility(View.VISIBLE);
                    try {
                        if (animUrl.startsWith(StringDecoder.decode(""))) {
                            this.weatherLottieView.setAnimationFromUrl(animUrl);
                        } else {
                            this.weatherLottieView.setAnimation(animUrl);
                        }
                        this.weatherLottieView.playAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // In the non-city case animUrl is still null, so this branch hides the foreground
                // animation view.
                this.weatherLottieView.setVisibility(View.INVISIBLE);
            }
        }
        this.lastAnimationUrl = animUrl;
        // Only a positive resource id is applied.
        if (resBgPic > 0) {
            if (animLottieResToUse != 0) {
                this.weatherImageBg.setBackgroundResource(resBgPic);
            } else {
                // A 500 ms crossfade from the current background to the new drawable, so switching
                // plans fades instead of jumping.
                Drawable[] layers = new Drawable[]{this.weatherImageBg.getBackground(), ResourcesCompat.getDrawable(this.getResources(), resBgPic, null)};
                TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
                transitionDrawable.startTransition(500);
                this.weatherImageBg.setBackground(transitionDrawable);
            }
        }

    }

    /**
     * 隐藏加载状态，并让父页面更新城市信息
     */
    public void refreshWeather() {
        // Finishes the pull-refresh and the parent's loading dialog. The parent gets the city info
        // only after the first-visibility load has run, that is, after needsReload is cleared.
        // needsRefresh makes the next onVisible call requestRefresh(false).
        hideLoadingState();
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (!needsReload) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof WeatherFragment) {
                DimenUtils.toPx(300.0F);
                ((WeatherFragment) parentFragment).updateCityInfo(locationName, adCode, regionName, cityName, cityCode, locationMode);
            }
        }
        this.needsRefresh = true;
    }

    /**
     * Call this after initView, which assigns the voice views. It starts the idle animation and
     * sends taps to onVoiceClick.
     */
    public final void setupVoiceView() {
        VoicePlayer.getInstance();
        this.voiceDefaultAnimation.setAnimation(StringDecoder.decode(""));
        this.voiceDefaultAnimation.playAnimation();
        this.voiceTextView.setOnClickListener(view -> {
            onVoiceClick(view);
        });
    }

    /**
     * Copies the early-warning list into a bundle and builds the dialog through ARouter. It shows
     * the dialog in the child fragment manager and submits an exposure event. Nothing happens when
     * pageData is null or the list is empty.
     */
    public void showEarlyWarningDialog() {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        WPageDataBean pageData = this.pageData;
        if (pageData == null) {
            return;
        }
        boolean notEmpty = CollectionUtils.isNotEmpty(pageData.earlyWarningWeathers);
        if (notEmpty) {
            ArrayList pushList = new ArrayList();
            pushList.addAll(this.pageData.earlyWarningWeathers);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(StringDecoder.decode(""), pushList);
            DialogFragment earlyWarningDialog = (DialogFragment) ARouter.getInstance().build(StringDecoder.decode("")).withBundle(StringDecoder.decode(""), bundle).withInt(StringDecoder.decode(""), 0).navigation();
            earlyWarningDialog.show(fragmentManager, "");
            RequestFactory.submitExposure(StringDecoder.decode(""));
        }

    }

    /**
     * Pushes the city fields to the parent only when cityName is set and the page is visible.
     */
    public final void loadWeatherIfReady() {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (this.isPageVisible) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof WeatherFragment) {
                DimenUtils.toPx(300.0F);
                ((WeatherFragment) parentFragment).updateCityInfo(locationName, adCode, regionName, cityName, cityCode, locationMode);
            }
        }
    }

    /**
     * Does nothing when there is no parent fragment; otherwise it closes the parent's loading
     * dialog and ends the pull-refresh animation.
     */
    public final void hideLoadingState() {
        if (getParentFragment() != null) {
            WeatherFragment weatherFragment = (WeatherFragment) getParentFragment();
            weatherFragment.hideLoadingDialog();
            refreshLayout.finishRefresh();
        }

    }

    public final void notifyParentOffsetChanged(final int offset) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof WeatherFragment) {
            ((WeatherFragment) parentFragment).onChildScrollChanged(offset);
        }
    }

    /**
     * Tells the parent that the page at pageIndex became visible; onVisible calls it on first
     * visibility.
     */
    public final void notifyParentRefresh() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof WeatherFragment) {
            ((WeatherFragment) parentFragment).onChildVisible(pageIndex);
        }
    }

    public final void checkHostActivity() {
        if (getHostActivity() == null) {
            return;
        }
    }

    /**
     * Checks the player is ready, the fragment is added and an AudioManager exists, then records
     * the volume state. Next it starts the player with main-thread callbacks and requests the
     * broadcast text, which is played on success; on failure a fallback text plus the app name is
     * played. Every exit path calls trackViewOnClick, so the click is still recorded after an
     * early return.
     */
    @SensorsDataInstrumented
    private void onVoiceClick(View view) {
        if (!VoicePlayer.getInstance().isReady()) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (!isAdded()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        AudioManager audioManager = null;
        try {
            // Any failure here leaves audioManager null, and the null check below handles that
            // case.
            audioManager = (AudioManager) requireActivity().getSystemService(StringDecoder.decode(""));
        } catch (Exception ignored) {
        }

        if (audioManager == null) {
            ToastUtils.showShort(StringDecoder.decode(""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // A muted music stream submits an event and marks the volume low before playback begins.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            RequestFactory.submit(StringDecoder.decode(""));
            isVolumeLow = true;
        } else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) % audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) <= 3) {
            RequestFactory.submit(StringDecoder.decode(""));
            isVolumeLow = true;
        } else {
            isVolumeLow = false;
        }

        // Player callbacks post VoiceStartTask, VoiceCompleteTask and VoiceStopTask to the main
        // thread, because these tasks update views.
        VoicePlayer.getInstance().start(locationName, new VoicePlayer.Listener() {

            @Override
            public void onStart() {
                ThreadHelper.runOnMainThread(new VoiceStartTask(CityWeatherFragment.this));
            }


            @Override
            public void onComplete() {
                ThreadHelper.runOnMainThread(new VoiceCompleteTask(CityWeatherFragment.this));
            }

            @Override
            public void onStop() {
                ThreadHelper.runOnMainThread(new VoiceStopTask(CityWeatherFragment.this));

            }
        });

        ApiClient apiClient = ApiClient.getInstance();
        IResponse response = new IResponse() {
            @Override
            public void onFailure(String code, String message) {
                VoicePlayer.getInstance().play(locationName, StringDecoder.decode("") + getResources().getString(R.string.app_name));
            }

            @Override
            public void onSuccess(Object result) {
                String text = (String) result;
                VoicePlayer.getInstance().play(locationName, text);
            }
        };
        ParamBuilder.getInstance();
        ApiCallWrapper wrapped = new ApiCallWrapper(apiClient, response);
        // ParamBuilder.signature() supplies two values, which are sent as the last two request
        // parameters.
        String[] sign = ParamBuilder.signature();
        RequestBuilder request = StringOps.resolveObject("");
        request.addParam(StringDecoder.decode(""), BuildInfo.productCode);
        request.addParam(StringDecoder.decode(""), adCode);
        request.addParam(StringDecoder.decode(""), sign[0]);
        request.addParam(StringDecoder.decode(""), sign[1]);
        // ApiCallWrapper passes the outcome to the response above, so playback begins only after
        // the text request returns or fails.
        request.send(wrapped);

        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Posts a loading-start event. For location mode 0 it takes adCode and locationName from the
     * stored location and records the located city. Other modes keep the adCode from the
     * arguments. Either way it then loads the page for adCode.
     */
    public final void loadLocation() {
        if (isPageInvalid()) {
            return;
        }

        EventBus.getDefault().post(new LoadingStateEvent(true, false, locationMode));
        if (locationMode == 0) {
            LocationModel location = LocationStore.getLocation();
            StringDecoder.decode("");
            JSON.toJSONString(location);
            if (location != null) {
                adCode = location.getAdCode();
                if (!TextUtils.isEmpty(location.getPoiName())) {
                    locationName = location.getPoiName();
                } else if (!TextUtils.isEmpty(location.getStreet())) {
                    locationName = location.getStreet();
                } else {
                    locationName = "";
                }
                // The district comes first. For example, district "A" with street "B" and no POI
                // gives "A B", and district "A" alone gives "A" once trim drops the trailing
                // space.
                locationName = (location.getDistrict() + " " + locationName).trim();
                CityRecorder.INSTANCE.saveLocatedCity(locationName, adCode);
                StringDecoder.decode("");
                location.getProvince();
                StringDecoder.decode("");
                location.getCity();
                StringDecoder.decode("");
                location.getDistrict();
                StringDecoder.decode("");
                location.getStreet();
                StringDecoder.decode("");
                location.getPoiName();
            } else {
                StringDecoder.decode("");
            }
        }

        // The results reach PageDataObserver, registered in onActivityCreated, and not this
        // method.
        appViewModel.loadPage(adCode, false, null, 1, AppCityWeatherViewModelV2.Companion.getDefaultSource());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first because the observers and handlers below use the views it binds.
        initView();

        // The view model needs the mode before any page data arrives.
        appViewModel.locationMode = locationMode;
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        appViewModel.getPageData().observe(getViewLifecycleOwner(), new PageDataObserver(this));
        EventChannel.observe(StringDecoder.decode(""), this, new CityEventHandler(this));

        LiveDataBus.get().with(StringDecoder.decode("")).observe(getViewLifecycleOwner(), new SharedDataObserver(this));
        if (locationMode == 0) {
            // Only the current-location page subscribes, and it does so as sticky, so it still
            // receives a location event posted before it subscribed.
            EventChannel.observeSticky(StringDecoder.decode(""), this, new LocationEventHandler(this));
        }

        EventChannel.observe(StringDecoder.decode(""), this, new WeatherEventHandler(this));
        EventChannel.observe(StringDecoder.decode(""), this, new VoiceEventHandler(this));
        // Lets the first onVisible do the initial parent notification and city-info push.
        this.needsReload = true;
        setupVoiceView();
        CacheStore.putLong(lastRefreshKey, System.currentTimeMillis());
        // The interval first emits after 60 seconds, then every 60 seconds; ticks reach
        // MinuteTickConsumer on the main thread.
        refreshDisposable = Observable.interval(60L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MinuteTickConsumer(this));
        checkHostActivity();
    }

    /**
     * 初始化视图、列表和监听
     */
    private void initView() {
        ConstraintLayout terms = contentView.findViewById(R.id.layout_solarTerms);


        ConstraintLayout rootLayout = contentView.findViewById(R.id.rootLayoutView);
        voiceTextView = contentView.findViewById(R.id.tv_voice_text);
        voiceDefaultAnimation = this.contentView.findViewById(R.id.lottie_voice_default);
        voicePlayingAnimation = contentView.findViewById(R.id.lottie_voice_playing);
        voiceDownText = contentView.findViewById(R.id.tv_voice_down);
        weatherImageBg = contentView.findViewById(R.id.iv_weather_image_bg);
        // For one app flavor, a fixed background is set before updateVoicePlan picks one.
        if (AppInfo.getFlavor().equals(StringDecoder.decode(""))) {
            weatherImageBg.setBackgroundResource(R.drawable.waring_white);
        }
        weatherLottieView = contentView.findViewById(R.id.weather_lottie_view);
        weatherLottieBgView = contentView.findViewById(R.id.weather_lottie_view_bg);
        FrameLayout wallpaperLayout = contentView.findViewById(R.id.fl_wallpaper_layout);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        // Pull-down refresh only; load-more stays off.
        refreshLayout.setEnableLoadMore(false);


        contentRecyclerView = contentView.findViewById(R.id.content_recycler_view);
        layoutManager = new NewsLinearLayoutManager(getContext());
        contentRecyclerView.setLayoutManager(layoutManager);
        adapter = new CityWeatherAdapter(StringDecoder.decode(""), getContext());
        contentRecyclerView.setAdapter(adapter);
        // Keeps up to 50 off-screen item views cached, so scrolling back does not rebind them.
        contentRecyclerView.setItemViewCacheSize(50);

        new IntentFilter().addAction(StringDecoder.decode(""));

        changeWeatherButton = this.contentView.findViewById(R.id.btn_change_weather);
        if (RuntimeEnv.isDebug()) {
            changeWeatherButton.setVisibility(View.VISIBLE);
            changeWeatherButton.setOnClickListener(new ChangeWeatherClickListener(this));
        }
        // Pull-to-refresh is handled by CityRefreshListener, set through the layout's field.
        refreshLayout.mRefreshListener = new CityRefreshListener(this);

        // The touch and scroll listeners report through the access* methods, for example scroll
        // offset and scroll position.
        contentRecyclerView.setOnTouchListener(new RecyclerTouchListener(this));
        contentRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this));
        contentRecyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUserVisibleHint ignores visibility changes until this is true.
        isCreated = true;
        EventBus.getDefault().register(this);
        if (this.getArguments() != null) {
            locationName = this.getArguments().getString(StringDecoder.decode(""));
            adCode = this.getArguments().getString(StringDecoder.decode(""));
            locationMode = this.getArguments().getInt(StringDecoder.decode(""));
        }

        // Missing arguments leave adCode null or empty, so a default code is used.
        if (TextUtils.isEmpty(adCode)) {
            adCode = StringDecoder.decode("");
        }


        this.widgetService = ServiceLocator.getInstance().getWidgetService();
        this.variantService = ServiceLocator.getInstance().getVariantService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 60-second ticker along with the view, so no tick reaches destroyed views.
        refreshDisposable.dispose();
    }

    @Override
    public void onPause() {
        // Leaving the page drops the recorded scroll position.
        if (this.scrollPosition > 0) {
            this.scrollPosition = 0;
        }
        super.onPause();


        StringDecoder.decode("");
        StringDecoder.decode("");
        CityWeatherAdapter cityAdapter = this.adapter;
        if (cityAdapter != null) {
            // Pauses adapter content and clears isSelected, the same state setUserVisibleHint
            // changes.
            cityAdapter.onPagePaused();
        }
        this.isSelected = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * First visibility notifies the parent, pushes city info, reports offset 0 and requests user
     * info; the flag is cleared so these run once per view. needsRefresh then causes
     * requestRefresh(false), which skips the connectivity check.
     */
    @Override
    public void onVisible() {
        this.isPageVisible = true;
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (this.needsReload) {
            this.notifyParentRefresh();
            this.loadWeatherIfReady();
            this.notifyParentOffsetChanged(0);
            this.needsReload = false;

            this.cityViewModel.requestUserInfo(locationMode, new ProfileCallback(this));
        }

        if (this.needsRefresh) {
            this.requestRefresh(Boolean.FALSE);
            this.needsRefresh = false;
        }


        if (this.pendingVoiceClick) {
            if (AppConfig.autoPlayVoice) {

                // Cleared before the click so only one page auto-plays the voice.
                AppConfig.autoPlayVoice = false;
                //判断第一个是不是MainWeatherRealtimeHolder
                View firstVisibleItem = contentRecyclerView.getChildAt(0);
                // Only the first attached child is checked; the button is clicked only when that
                // child is a MainWeatherRealtimeHolder.
                if (firstVisibleItem != null && contentRecyclerView.getChildViewHolder(firstVisibleItem) instanceof MainWeatherRealtimeHolder) {
                    MainWeatherRealtimeHolder holder = (MainWeatherRealtimeHolder) contentRecyclerView.getChildViewHolder(firstVisibleItem);
                    holder.binding.voiceButton.performClick();
                }
            }
        }

    }


    /**
     * True while updateParentVisibility has the page in hidden mode.
     */
    public boolean isPageHidden() {
        return this.isHiddenPage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_city_fragment;
    }

    /**
     * Calls within 1000 ms of the last accepted one only hide the loading state. For example,
     * lastRefreshTime 10000 and now 10600 gives 600, so it returns. With needsLocation true and no
     * network, it posts a loading-stop event and shows NetworkFailedDialog. needsLocation is
     * unboxed, so it must not be null.
     */
    public void requestRefresh(Boolean needsLocation) {
        if (System.currentTimeMillis() - lastRefreshTime < 1000L) {
            hideLoadingState();
            return;
        }
        lastRefreshTime = System.currentTimeMillis();

        if (needsLocation) {
            if (NetworkUtils.isConnected()) {
                loadLocation();
            } else {
                // The fallback flag lets the offline event be logged once for the current-location
                // page, not on every retry.
                if (!appViewModel.getFallbackActive() && locationMode == 0) {
                    EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), AppConfig.eventSource, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(DeviceUtils.areNotificationsEnabled(Utils.getApp()) ? "" : ""), StringDecoder.decode(""), StringDecoder.decode(""));
                    appViewModel.setFallbackActive(true);
                }

                hideLoadingState();
                // Ends the loading state that loadLocation would otherwise have started and
                // cleared.
                EventBus.getDefault().post(new LoadingStateEvent(false, false, locationMode));

                NetworkFailedDialog networkDialog = new NetworkFailedDialog(getHostActivity());
                networkDialog.retryListener = new NetworkFailedDialog.OnRetryListener() {
                };

                networkDialog.show();
            }
        } else {
            // Without needsLocation the network check is skipped and loading starts directly.
            loadLocation();
        }

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Ignored before onCreate and before initView has created the adapter.
        if (isCreated) {
            if (adapter != null) {
                StringOps.validateThree("", "",
                        "");


                // Selected only when visible and WeatherFragment.currentPage equals this page's
                // locationMode.
                isSelected = isVisibleToUser && WeatherFragment.currentPage == locationMode;
                if (isSelected) {
                    adapter.onPageShown();
                } else {
                    adapter.onPagePaused();
                }
            }
        }
    }
}
