/*
 * Drives SmartRefreshLayout's load-more finish by setting its package-visible state fields
 * directly, then advancing the main looper so the posted finish work runs before the state is
 * checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadFinishRunnableTest {
    @Test
    public void finishingALoadEndsItAndBringsTheFooterBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity, null);
        layout.addView(new TextView(activity));
        activity.setContentView(layout);

        layout.mState = RefreshState.Loading;
        layout.finishLoadMore(0, true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(RefreshState.None, layout.mState);
        // A finish requested with true as its last argument leaves the footer in its no-more-data
        // state.
        assertTrue(layout.mFooterNoMoreData);

        // The flag is reset so the second run starts from a footer that can still load.
        layout.setNoMoreData(false);
        layout.mState = RefreshState.Loading;
        layout.mFooterHeight = 100;
        // A spinner at -100 with a footer 100 high puts the footer fully out; a full second of
        // looper time lets it travel back to 0.
        layout.mSpinner = -100;
        layout.finishLoadMore(0, true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, layout.mSpinner);
        assertEquals(RefreshState.None, layout.mState);
        assertFalse(layout.mFooterNoMoreData);
    }
}
