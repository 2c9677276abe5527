/*
 * Shows a list of hot cities and handles taps on them inside the city search screen. Each bound
 * row shows the city name and is highlighted if it is selected, and the first row also gets a
 * location icon while no location is known. A tap on a selected city only shows a toast. Otherwise
 * the tap is routed through the listener's CitySearchActivity: the first row starts location, and
 * any other row returns, posts, selects or adds that city depending on the activity's flags.
 */
package com.obraren.weather.citymanager.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AddCityCallback;
import unnamed.AppContextHolder;
import unnamed.CityDataManager;
import unnamed.CitySearchHotListener;
import unnamed.EventLogger;
import unnamed.LiveDataBus;
import unnamed.RequestFactory;
import unnamed.StringDecoder;

public class CityHotAdapter extends RecyclerView.Adapter {
    /**
     * Rows bound by position; the item count is its size, so it must be filled before the adapter
     * is notified.
     */
    public List<CityInfo> cityInfos = new ArrayList<>();
    /**
     * While false, row 0 is treated as the locate-me entry, both in how it looks and in what a tap
     * on it does.
     */
    public Boolean hasLocated = false;
    public interface CityHotListener {

    }

    /**
     * Must be a CitySearchHotListener when set, since a click casts it to that type to reach the
     * activity; when null, clicks only go to tracking.
     */
    public CityHotListener listener;


    @Override
    public int getItemCount() {

        return cityInfos.size();
    }


    @NonNull
    public CityViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_cityname, viewGroup, false);
        return new CityViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        CityViewHolder cityViewHolder = (CityViewHolder)viewHolder;
        final CityInfo cityInfo = cityInfos.get(position);
        cityViewHolder.cityName.setText(cityInfo.getName__cn());
        // Icon and background are reset on every bind because holders are reused; without this, a
        // recycled row could keep the icon or highlight from an earlier row 0 or selected city.
        cityViewHolder.locationIcon.setVisibility(View.GONE);
        cityViewHolder.itemRoot.setBackgroundResource(R.color.city_item_background);
        // The first item carries the location icon while no location is known
        if (position == 0 && hasLocated == false) {
            cityViewHolder.locationIcon.setVisibility(View.VISIBLE);
            cityViewHolder.itemRoot.setBackgroundResource(R.drawable.corner_18_stroke_141ea2ff);

        }
        // Runs after the row-0 check and sets the same highlight drawable, so a selected row is
        // highlighted whatever its position.
        if (cityInfo.isSeleted()) {
            cityViewHolder.itemRoot.setBackgroundResource(R.drawable.corner_18_stroke_141ea2ff);
        }

        cityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping a city that is already selected shows a toast and returns early; the
                // click is tracked before the return, so every exit path reports it.
                if (cityInfo.isSeleted()) {
                    // init() is called before the shared instance is read for a context.
                    AppContextHolder.init();
                    ToastUtils.showSingleToast(AppContextHolder.instance.contextProvider.getContext(), StringDecoder.decode(""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (listener != null) {
                    cityInfo.getName__cn();
                    CitySearchActivity activity = ((CitySearchHotListener) listener).activity;
                    Objects.requireNonNull(activity);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    RequestFactory.submit(StringDecoder.decode(""));
                    EventLogger.log(StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode(""));
                    // Row 0 starts location instead of picking a city; for example, with
                    // hasLocated false, tapping the first row calls startLocate(true).
                    if (position == 0) {
                        activity.startLocate(true);
                        EventLogger.log(StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""));
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""),
                                activity.isFirstEntry ? StringDecoder.decode("")
                                : StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    } else {
                        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""),
                                activity.isFirstEntry ? StringDecoder.decode("")
                                : StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        if (activity.isFirstEntry) {
                            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        }
                        EventLogger.log(StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""));
                        // From here the city is read from activity.hotCities by the same index,
                        // not from cityInfos, so both lists must hold the same cities in the same
                        // order. Exactly one outcome applies, checked in this order: return a
                        // result, post to the bus, or select or add the city.
                        if (activity.forResult) {
                            String cityName = activity.hotCities.get(position).getName__cn();
                            Intent intent = new Intent();
                            intent.putExtra(CitySearchActivity.EXTRA_CITY_NAME, cityName);
                            // Result code 2 carries the city name under EXTRA_CITY_NAME for the
                            // screen that asked for a result.
                            activity.setResult(2, intent);
                            activity.finish();
                        } else if (!TextUtils.isEmpty(activity.sourcePage)) {
                            // A non-empty sourcePage means the caller listens on the bus, so the
                            // whole CityInfo is posted there and the screen closes.
                            LiveDataBus.get().with(StringDecoder.decode(""))
                                    .setValue(activity.hotCities.get(position));
                            activity.finish();
                        } else {
                            String cityCode = activity.hotCities.get(position).getCityCode();
                            String province = activity.hotCities.get(position).getProvince();
                            String district = activity.hotCities.get(position).getDistrict_cn();
                            String cityName = activity.hotCities.get(position).getName__cn();
                            if (activity.isEditMode) {
                                // Edit mode hands the four fields to the activity, which leaves
                                // the storage step to it.
                                activity.selectCity(cityCode, province, district, cityName);
                            } else {
                                AppContextHolder.init();
                                // Outside edit mode the city is stored directly with the FALSE
                                // flag, and AddCityCallback takes the outcome back to the
                                // activity.
                                CityDataManager.getInstance(AppContextHolder.instance.contextProvider.getContext())
                                        .addCity(cityCode, province, district, cityName, Boolean.FALSE, new AddCityCallback(activity));
                            }
                        }
                    }
                }
                // Reached by every path except the selected-city return, which tracks on its own.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Looks up the name, icon and root views once per inflated row, so each bind only sets their
     * values.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder{

        public TextView cityName;
        public ImageView locationIcon;
        public LinearLayout itemRoot;
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tv_cityName);
            locationIcon = itemView.findViewById(R.id.iv_location);
            itemRoot  = itemView.findViewById(R.id.item_root);
        }
    }

}
