package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;

/** Shows "back to top" once the first item has scrolled away. */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AirQualityFragment fragment;

    public RecyclerScrollListener(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        boolean away = fragment.layoutManager.findFirstVisibleItemPosition() > 0;
        AirQualityFragment.getBackTextView(fragment).setVisibility(away ? View.VISIBLE : View.GONE);
    }
}
