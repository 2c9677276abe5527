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

        layout.ooo00000 = RefreshState.Loading;
        layout.finishLoadMore(0, true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(RefreshState.None, layout.ooo00000);
        assertTrue(layout.noMoreData);

        layout.ooOo0o0O(false);
        layout.ooo00000 = RefreshState.Loading;
        layout.O0O000O = 100;
        layout.oOOoOoO0 = -100;
        layout.finishLoadMore(0, true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, layout.oOOoOoO0);
        assertEquals(RefreshState.None, layout.ooo00000);
        assertFalse(layout.noMoreData);
    }
}
