/*
 * Holds the tour map's two server results in LiveData: the scenic-spot index of a city and the
 * results of a keyword search. The index is cached in its LiveData and kept private behind a
 * read-only getter. The search results are public and mutable, and each new search overwrites
 * them. setValue must run on the main thread, so both callbacks rely on ApiClient answering there.
 */
package com.obraren.weather.tour;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;

import unnamed.ApiClient;

public class TourMapViewModel extends ViewModel {
    public final MutableLiveData<ScenicSpotSearchBean> searchResultData = new MutableLiveData<>();
    private final MutableLiveData<ScenicSpotIndexBean> scenicSpotIndexData = new MutableLiveData<>();

    public LiveData<ScenicSpotIndexBean> getScenicSpotIndexData() {
        return scenicSpotIndexData;
    }

    /** Loads the city's scenic spots, unless they are loaded and no refresh is asked. */
    public void requestScenicSpotIndex(String cityCode, boolean refresh) {
        // The cache check looks only at a stored value. Two calls made before the first reply both
        // send a request, and the later reply wins.
        if (!refresh && scenicSpotIndexData.getValue() != null) {
            return;
        }
        ApiClient.getInstance().requestScenicSpotIndex(cityCode, new IResponse() {
            @Override
            public void onSuccess(Object result) {
                scenicSpotIndexData.setValue((ScenicSpotIndexBean) result);
            }

            // A failure leaves any earlier index in place, and observers hear nothing.
            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /** Posts the spots whose names hold the keyword; none when the search fails. */
    public void search(String keyword) {
        // Requests are neither cancelled nor ordered, so whichever reply comes back last is the
        // value observers keep.
        ApiClient.getInstance().searchScenicSpot(keyword, new IResponse() {
            @Override
            public void onSuccess(Object result) {
                searchResultData.setValue((ScenicSpotSearchBean) result);
            }

            @Override
            public void onFailure(String code, String message) {
                // An empty bean is posted so that observers always get an answer and can leave the
                // searching state.
                searchResultData.setValue(new ScenicSpotSearchBean());
            }
        });
    }
}
