/*
 * Shows a ranking of cities by AQI, with the highest and lowest cities shown above the list.
 * onCreate binds the views, styles the action bar with a date in the menu, wires the back and sort
 * buttons to listeners that receive this activity, then requests the ranking with a callback that
 * also receives it. showRankList sorts and numbers the entries and marks the located city. It then
 * fills the max and min views and scrolls the list near that city.
 */
package com.obraren.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.adapter.AirQualityTopAdapter;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AqiRankComparator;
import unnamed.BackClickListener;
import unnamed.DateUtil;
import unnamed.RankResponseCallback;
import unnamed.SortClickListener;
import unnamed.StringDecoder;

@Route(path = "/weather/AirQualityTopActivity")
public class AirQualityTopActivity extends BaseLoadingActivity {
    public CommonActionBar actionBar;

    public TextView maxCityNameView;
    public TextView maxCityAqiView;
    public TextView menuView;

    public RecyclerView contentRecyclerView;
    public AirQualityTopAdapter adapter;

    public TextView minCityNameView;
    public TextView minCityAqiView;

    public ImageView sortButton;

    @Autowired
    public String locationName;
    @Autowired
    public String cityCode;
    public boolean sortDescending;
    /**
     * Index of the located city after the last sort. If no entry matches cityCode, it keeps its
     * earlier value and the scroll uses that old index.
     */
    public int highlightPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_air_quality_top_activity);

        actionBar = findViewById(R.id.actionbar);
        maxCityNameView = findViewById(R.id.tv_max_city_name);
        maxCityAqiView = findViewById(R.id.tv_max_city_aqi);
        minCityNameView = findViewById(R.id.tv_min_city_name);
        minCityAqiView = findViewById(R.id.tv_min_city_aqi);
        sortButton = findViewById(R.id.iv_sort);

        contentRecyclerView = findViewById(R.id.content_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        contentRecyclerView.setLayoutManager(manager);
        adapter = new AirQualityTopAdapter();
        contentRecyclerView.setAdapter(adapter);

        actionBar.applyDefaultStyle();
        actionBar.setTitle(StringDecoder.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);
        menuView = actionBar.getMenu();
        menuView.setVisibility(View.VISIBLE);
        menuView.setTextColor(Color.parseColor(StringDecoder.decode("")));
        menuView.setText(String.format(StringDecoder.decode(""), DateUtil.getCurrentDate()));
        menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        actionBar.setBackButtonOnClickListener(new BackClickListener(this));
        sortButton.setOnClickListener(new SortClickListener(this));

        showLoadingDialog();
        ApiClient.getInstance().requestAqiRank(new RankResponseCallback(this));
    }

    public final void showRankList(List<AqiRankBean> rankList, boolean descending) {
        if (rankList == null || rankList.isEmpty()) {
            return;
        }
        // Sorting happens in place, so the caller's list is reordered, and that same list goes to
        // the adapter.
        Collections.sort(rankList, new AqiRankComparator(this, descending));

        int size = rankList.size();
        for (int i = 0; i < size; ++i) {
            AqiRankBean aqiRank = rankList.get(i);
            // With 5 cities, descending gives index 0 rank 5 and index 4 rank 1, while ascending
            // gives index 0 rank 1. If the comparator's two directions are mirror orders, a city's
            // rank number is the same either way.
            aqiRank.sort = descending ? size - i : i + 1;
            if (aqiRank.cityCode.equals(cityCode)) {
                aqiRank.isLocationCity = true;
                highlightPosition = i;
            } else {
                aqiRank.isLocationCity = false;
            }
        }

        // Max is the last entry when descending and the first otherwise; min takes the other end.
        // The comparator's direction therefore decides which end holds the highest AQI.
        AqiRankBean maxAqi = descending ? rankList.get(rankList.size() - 1) : rankList.get(0);
        maxCityNameView.setText(maxAqi.city);
        maxCityAqiView.setText(String.format(StringDecoder.decode(""), maxAqi.aqi));

        AqiRankBean minAqi = descending ? rankList.get(0) : rankList.get(rankList.size() - 1);
        minCityNameView.setText(minAqi.city);
        minCityAqiView.setText(String.format(StringDecoder.decode(""), minAqi.aqi));

        adapter.setData(rankList);
        // Scrolls to one row above the located city so a row shows before it. Index 5 scrolls to
        // 4, while 0 or 1 scroll to 0.
        contentRecyclerView.scrollToPosition(highlightPosition > 1 ? highlightPosition - 1 : 0);
    }

}
