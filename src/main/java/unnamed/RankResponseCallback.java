/*
 * Gets the answer to the air-quality ranking request for AirQualityTopActivity. The loading dialog
 * is hidden on both paths. On success the result becomes the rank list, in the activity's current
 * sort order.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.AirQualityTopActivity;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.List;

public class RankResponseCallback implements IResponse {
    public final AirQualityTopActivity activity;

    public RankResponseCallback(AirQualityTopActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        activity.hideLoadingDialog();
        // Only the List type is checked by this cast; a list holding other elements still passes
        // it.
        activity.showRankList((List<AqiRankBean>) result, activity.sortDescending);
    }

    @Override
    public void onFailure(String code, String message) {
        activity.hideLoadingDialog();
    }
}
