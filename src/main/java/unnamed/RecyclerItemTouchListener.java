package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;

/** Keeps the page's touches in the list while a drag has started in it. */
public class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final AirQualityFragment fragment;

    public RecyclerItemTouchListener(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
