/*
 * Only the selected flags of tvTrend and tvDetail change; this listener switches no content.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1;

/** The 15-day page's "trend" tab: marks it selected and the other tab not. */
public final class TrendTabClickListener implements View.OnClickListener {
    public final Weather15DayFragmentStyle1 fragment;

    public TrendTabClickListener(Weather15DayFragmentStyle1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.tvTrend.setSelected(true);
        fragment.binding.tvDetail.setSelected(false);
    }
}
