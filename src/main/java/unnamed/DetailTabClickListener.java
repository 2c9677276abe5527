/*
 * Only the selected flags of the two tab views change; nothing else on the page is switched here.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1;

/** The 15-day page's "detail" tab: marks it selected and the other tab not. */
public final class DetailTabClickListener implements View.OnClickListener {
    public final Weather15DayFragmentStyle1 fragment;

    public DetailTabClickListener(Weather15DayFragmentStyle1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both flags are set on every click, so tapping the tab again leaves the same state.
        fragment.binding.tvDetail.setSelected(true);
        fragment.binding.tvTrend.setSelected(false);
    }
}
