/*
 * Drives an ad worker end to end under Robolectric: load registers a position's sources, builds a
 * worker that renders into a shared banner and logs its listener calls into heard, then runs the
 * main looper so loading finishes before anything is checked. shownSource shows a loaded worker
 * and reads back the text of the view it placed. One test sets a bare chain worker's fields
 * directly to check how polling starts a chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdChainWorkerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout banner = new FrameLayout(activity);
    /**
     * JUnit makes a fresh instance for each test, so this log holds only the current test's
     * listener calls.
     */
    private final StringBuilder heard = new StringBuilder();

    private AdWorker load(String position, PositionConfigItem... sources) {
        PositionConfigBean.put(position, new PositionConfigBean(Arrays.asList(sources)));
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(banner);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(position), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                heard.append("loaded ");
            }

            @Override
            public void onFail(String msg) {
                heard.append("failed ");
            }
        });
        worker.load();
        // Advancing the paused main looper by ten seconds runs whatever the load posted there, so
        // the listener has already been called when load returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return worker;
    }

    private String shownSource(AdWorker worker) {
        // Clearing first makes child 0 the view this show added; if show adds nothing, getChildAt
        // returns null and reading its text throws.
        banner.removeAllViews();
        worker.show(activity);
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    @Test
    public void theFilledLoaderOfLowestWeightIsShownWhateverItsPlace() {
        // The third value stays with the slot while the fourth moves with the source name, so
        // "light", which has 1 there, is expected to be shown in both layouts.
        AdWorker first = load("weights", new PositionConfigItem("a", "heavy", 2, 5, true), new PositionConfigItem("b", "light", 1, 1, true));
        assertEquals("Ad light", shownSource(first));
        AdWorker second = load("weights2", new PositionConfigItem("a", "light", 2, 1, true), new PositionConfigItem("b", "heavy", 1, 5, true));
        assertEquals("Ad light", shownSource(second));
        assertEquals("loaded loaded ", heard.toString());
    }

    @Test
    public void anUnstartedChainAskedToLoadStartsFromItsFilledLoader() {
        AdChainWorker chain = new AdChainWorker(new AdChainConfig("", "", 1000)) {
        };
        AdLoader filled = new AdLoader("scene", new PositionConfigItem("a", "x", 1, 1, true), 0);
        filled.loadSucceed = true;
        // A filled loader at the head of a chain that has not started should come back from
        // pollLoader(true), which also marks the chain started.
        chain.firstLoader = filled;
        assertSame(filled, chain.pollLoader(true));
        assertTrue(chain.chainStarted);
    }

    @Test
    public void whenNoLoaderFillsTheListenerHearsOneFailure() {
        // Both sources end with false, and the listener should hear exactly one failure and no
        // load.
        load("empty", new PositionConfigItem("a", "x", 2, 1, false), new PositionConfigItem("b", "y", 1, 1, false));
        assertEquals("failed ", heard.toString());
    }
}
