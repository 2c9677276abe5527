/*
 * Observes shop plan data for the voice plan screen. It fills the video, audio and dialect
 * adapters, clears loading, refreshes the UI and scrolls the plan list to the selected video item.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.ServerShopPaidBean;
import com.obraren.weather.LaunchPermissionActivity;
import com.obraren.weather.databinding.ActivityVoicePlanV2Binding;
import com.obraren.weathervoice.VoicePlanActivityV2;
import kotlin.collections.CollectionsKt;

public final class VoicePlanObserver implements Observer {
    public final VoicePlanActivityV2 activity;
    public final LaunchPermissionActivity launchScreen;

    @Override
    public final void onChanged(Object value) {
        // Launch-screen instances have a null activity, so this early return also keeps the code
        // below from dereferencing it.
        if (launchScreen != null) {
            return;
        }
        final ServerShopPaidBean plans = (ServerShopPaidBean) value;
        activity.videoAdapter.setItems(plans.getVideoList());
        activity.audioAdapter.setItems(plans.getAudioList());
        activity.dialectAdapter.setItems(plans.getDialectList());
        int i = 0;
        activity.setLoading(false);
        activity.refreshUi();
        // scroll to the selected video item
        for (Object item : activity.videoAdapter.items) {
            int next = i + 1;
            // Guards the indexed loop: if the counter wrapped past Integer.MAX_VALUE, it throws
            // rather than scrolling to a negative position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each selected item triggers a scroll, so when several are selected the last one
            // wins.
            if (((ServerShopPaidBean.ItemInfoBean) item).isSelected()) {
                ((ActivityVoicePlanV2Binding) activity.binding).planList.scrollToPosition(i);
            }
            i = next;
        }

    }

    public VoicePlanObserver(VoicePlanActivityV2 activity) {
        this.activity = activity;
        this.launchScreen = null;
    }

    /** The launch screen's observer: it only asks for the plans, so that the model holds them. */
    public VoicePlanObserver(LaunchPermissionActivity launchScreen) {
        this.activity = null;
        this.launchScreen = launchScreen;
    }


}
