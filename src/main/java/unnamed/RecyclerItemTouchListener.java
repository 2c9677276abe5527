package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.fragment.CityWeatherFragment;

/** A touch on a page's list stops its fling, so that the touch lands on the card under the finger. */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final CityWeatherFragment fragment;

    public RecyclerItemTouchListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            CityWeatherFragment.accessRecyclerView(fragment).stopScroll();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
