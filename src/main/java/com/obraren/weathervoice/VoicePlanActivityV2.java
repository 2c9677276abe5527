/*
 * Runs the voice plan screen: initView gives each of the three lists its own adapter, and initData
 * creates the plan model, observes its plan list, its download progress and the voice model's page
 * data, then asks for the located city's page. A row click comes back from the adapters to
 * onPlanClick, which may start a zip download whose result marks the plan and redraws the lists on
 * the main thread.
 */
package com.obraren.weathervoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.tools.bean.ServerShopPaidBean;
import com.obraren.weather.databinding.ActivityVoicePlanV2Binding;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.LocationProvider;
import unnamed.ThreadHelper;
import unnamed.VipStatus;
import unnamed.VoicePlanObserver;
import unnamed.VoicePlanWeatherObserver;

/**
 * The voice plan screen: the video, audio and dialect plans, the one in use scrolled to, and the weather they are
 * heard with. A plan is downloaded when picked; paid plans stay locked for who is not a member. Screens with another
 * binding may extend it to show the plans their own way.
 */
public class VoicePlanActivityV2<VB extends ViewBinding> extends AbstractActivity<VB> {
    public final VoicePlanAdapter videoAdapter = new VoicePlanAdapter(this);
    public final VoicePlanAdapter audioAdapter = new VoicePlanAdapter(this);
    public final VoicePlanAdapter dialectAdapter = new VoicePlanAdapter(this);
    /**
     * Set in createViewBinding; views() casts it back to the plan screen's binding.
     */
    public VB binding;
    /**
     * updateWeather copies this into the weather text; it is empty until set.
     */
    public String weatherType = "";
    public VoicePlanModel planModel;

    @SuppressWarnings("unchecked")
    @Override
    public VB createViewBinding(@NonNull LayoutInflater inflater) {
        // binding always holds an ActivityVoicePlanV2Binding whatever VB is, so a subclass that
        // overrides createViewBinding with another binding must also override every method here
        // that calls views(), or those casts throw ClassCastException.
        binding = (VB) ActivityVoicePlanV2Binding.inflate(inflater);
        return binding;
    }

    private ActivityVoicePlanV2Binding views() {
        return (ActivityVoicePlanV2Binding) binding;
    }

    @Override
    public void initView() {
        views().planList.setAdapter(videoAdapter);
        views().audioList.setAdapter(audioAdapter);
        views().dialectList.setAdapter(dialectAdapter);
    }

    @Override
    public void initData() {
        // onPlanClick uses planModel, so a click must not be handled before initData has run.
        planModel = new VoicePlanModel(this);
        planModel.getPlanLiveData().observe(this, new VoicePlanObserver(this));
        // Each progress value rewrites the loading text, e.g. 42 shows "Downloading 42%";
        // setLoading only changes visibility, so the last percent stays until the next download
        // reports.
        planModel.progress.observe(this, percent -> views().loadingText.setText("Downloading " + percent + "%"));
        VoiceViewModelV2 voice = getActivityViewModel(this, VoiceViewModelV2.class);
        voice.getPageData().observe(this, new VoicePlanWeatherObserver(this));
        // The page for this city comes back through the page data observed on the line above.
        voice.loadPage(LocationProvider.INSTANCE.getCityCode());
    }

    public void setLoading(boolean loading) {
        views().loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void refreshUi() {
        // All three lists are redrawn whole, since the clicked plan may sit in any of them.
        videoAdapter.notifyDataSetChanged();
        audioAdapter.notifyDataSetChanged();
        dialectAdapter.notifyDataSetChanged();
    }

    public void updateWeather() {
        views().weatherText.setText(weatherType);
    }

    public void onPlanClick(ServerShopPaidBean.ItemInfoBean plan) {
        // Paid plans are refused to non-members before anything loads; free plans download for
        // everyone.
        if (plan.isPaid() && !VipStatus.isVip()) {
            Toast.makeText(this, "Members only", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoading(true);
        // The result is handled on the main thread, where the views and adapters must be touched;
        // done itself is never read.
        planModel.downloadZip(plan.getUrl(), plan.getName(), done -> ThreadHelper.runOnMainThread(() -> {
            // The mark follows whether isPlanAvailable reports the plan by name after the
            // download, so a plan it does not report stays unmarked.
            plan.setSelected(VoicePlanModel.isPlanAvailable(plan.getName()));
            setLoading(false);
            refreshUi();
        }));
    }
}
