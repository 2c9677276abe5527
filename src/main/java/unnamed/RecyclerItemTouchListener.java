/*
 * Item touch listener for a list that sits inside a scrolling parent. It never consumes an event.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.fragment.LayoutBaseFragment;

/** Keeps the page's touches in the list while a drag has started in it. */
public class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final LayoutBaseFragment fragment;

    public RecyclerItemTouchListener(LayoutBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The request lasts for the current gesture only, because ViewGroup clears it on the
            // next ACTION_DOWN; so it is sent again on every move.
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
