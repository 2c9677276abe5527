/*
 * Reads its mode flags from the intent, then builds the hot city grid. The first entry is a locate
 * item with empty codes, followed by each hot_cities entry, marked selected when its code is among
 * CityRecorder's saved cities. Taps go through CitySearchHotListener. A located result is saved,
 * handed to the shared view model, and then the activity finishes.
 */
package com.obraren.weather.citymanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AutoLocationManager;
import unnamed.CitySearchHotListener;
import unnamed.CityRecorder;
import unnamed.LocationStore;

/** City search: the hot cities, the first of which locates; a tapped city is handed back, selected or saved. */
public class CitySearchActivity extends AppCompatActivity {
    public static final String EXTRA_CITY_NAME = "city_name";
    public boolean isFirstEntry;
    public boolean forResult;
    public String sourcePage;
    public boolean isEditMode;
    public final List<CityInfo> hotCities = new ArrayList<>();
    public final CityHotAdapter hotAdapter = new CityHotAdapter();

    /**
     * Goes through the activity's ViewModelProvider, so repeated calls within one activity return
     * the same CitySearchViewModel.
     */
    public static CitySearchViewModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity, ViewModelFactory.getInstance(activity.getApplication())).get(CitySearchViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        isFirstEntry = getIntent().getBooleanExtra("first_entry", false);
        forResult = getIntent().getBooleanExtra("for_result", false);
        sourcePage = getIntent().getStringExtra("source_page");
        isEditMode = getIntent().getBooleanExtra("edit_mode", false);
        hotCities.add(new CityInfo(getString(R.string.locate), "", "", ""));
        List<String> saved = new ArrayList<>();
        for (String[] city : CityRecorder.INSTANCE.getCities()) {
            // Slot 1 of each saved record is matched against slot 1 of each hot city entry, so
            // both must hold the same kind of value there.
            saved.add(city[1]);
        }
        for (String hot : getResources().getStringArray(R.array.hot_cities)) {
            // Each entry needs at least three comma-separated parts, or the indexing below throws.
            // For example, "A,1,B" becomes CityInfo(A, 1, B, A), with part 0 repeated last.
            String[] city = hot.split(",");
            CityInfo info = new CityInfo(city[0], city[1], city[2], city[0]);
            info.setSeleted(saved.contains(city[1]));
            hotCities.add(info);
        }
        hotAdapter.cityInfos = hotCities;
        // Read once at creation, so a location saved later is not shown until the activity is
        // created again.
        hotAdapter.hasLocated = LocationStore.getLocation() != null;
        hotAdapter.listener = new CitySearchHotListener(this);
        RecyclerView hotList = findViewById(R.id.rv_hot_city);
        hotList.setLayoutManager(new GridLayoutManager(this, 3));
        hotList.setAdapter(hotAdapter);
    }

    public void startLocate(boolean askFirst) {
        // The callback runs when a location arrives. It saves the location before the view model
        // hears of it and before the activity closes.
        AutoLocationManager.Companion.create().startAutoLocation(this, askFirst, false, model -> {
            CityRecorder.INSTANCE.saveLocation(this, model);
            obtainViewModel(this).onLocationChanged(model);
            finish();
            return Unit.INSTANCE;
        });
    }

    /** In edit mode a tapped city is marked as chosen. */
    public void selectCity(String cityCode, String province, String district, String cityName) {
        // Marks every hot city with a matching code, not only the first. Nothing is unmarked here,
        // so earlier choices stay selected.
        for (CityInfo city : hotCities) {
            if (city.getCityCode().equals(cityCode)) {
                city.setSeleted(true);
            }
        }
        hotAdapter.notifyDataSetChanged();
    }
}
