/*
 * Checks a thread helper, a key-value cache, and string and intent helpers against Robolectric's
 * paused main looper and fake package manager. Main-thread work is checked without idling the
 * looper, delayed work by advancing the looper's clock, and background work through a latch. The
 * intent check registers a component and a filter so that activity resolution can succeed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    @Test
    public void threadHelperRunsTasksWhereItsNamesSay() throws Exception {
        AtomicReference<Thread> ran = new AtomicReference<>();
        // This is checked with no looper idling, so a task handed over while already on the main
        // thread, where a Robolectric test body runs, must run inline.
        ThreadHelper.runOnMainThread(() -> ran.set(Thread.currentThread()));
        assertSame(Looper.getMainLooper().getThread(), ran.get());

        // Each background task counts down once. If the assertion inside execute fails on its
        // worker thread, that count is skipped and the await times out.
        CountDownLatch background = new CountDownLatch(2);
        AtomicReference<Thread> backgroundThread = new AtomicReference<>();
        ThreadHelper.postBackgroundDelayed(() -> { backgroundThread.set(Thread.currentThread()); background.countDown(); }, 0);
        ThreadHelper.execute(() -> {
            assertFalse(ThreadHelper.isMainThread());
            background.countDown();
        });
        assertTrue(background.await(5, TimeUnit.SECONDS));
        // The delayed background task must have run on the helper's own handler thread.
        assertSame(ThreadHelper.handlerThread, backgroundThread.get());

        ran.set(null);
        ThreadHelper.postMainDelayed(() -> ran.set(Thread.currentThread()), 1000);
        // At 999 ms the task is still pending, and it runs only once the clock reaches the full
        // 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(null, ran.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(Looper.getMainLooper().getThread(), ran.get());

        ran.set(null);
        ThreadHelper.runOnUiThread(() -> ran.set(Thread.currentThread()));
        assertSame(Looper.getMainLooper().getThread(), ran.get());
    }

    @Test
    public void cacheStoreKeepsEachKindAndReportsMissingKeys() {
        CacheStore.putString("s", "text");
        // Five billion is beyond the int range, so reading it back whole shows that longs are
        // stored without truncation.
        CacheStore.putLong("l", 5_000_000_000L);
        CacheStore.putInt("i", 3);
        CacheStore.putBoolean("b", true);
        assertEquals("text", CacheStore.getString("s"));
        assertEquals(5_000_000_000L, CacheStore.getLong("l"));
        assertEquals(3, CacheStore.getCount("i"));
        assertTrue(CacheStore.hasKey("b"));
        assertFalse(CacheStore.hasKey("missing"));
        // Missing keys give defaults rather than null or an exception.
        assertEquals("", CacheStore.getString("missing"));
        assertEquals(0L, CacheStore.getLong("missing"));
        assertEquals(0, CacheStore.getCount("missing"));
        // After a string key is overwritten with a long, getString falls back to its default
        // instead of throwing.
        CacheStore.putLong("s", 1L);
        assertEquals("", CacheStore.getString("s"));
    }

    @Test
    public void stringOpsHelpersDoWhatTheirBodiesSay() {
        StringOps.validateThree("a", "b", "c");
        StringOps.validateTwoPairs("a", "1", "b", "2");

        Intent extras = new Intent();
        // applyIntentExtra puts the int under the key and returns its last argument unchanged.
        assertEquals("event", StringOps.applyIntentExtra("page", extras, 4, "event"));
        assertEquals(4, extras.getIntExtra("page", 0));

        RequestBuilder request = StringOps.resolveObject("voice");
        assertEquals(RequestFactory.baseUrl + "voice", request.url);
        // addParam returns the same builder for chaining and stores each pair as an array, with
        // the value at index 1.
        assertSame(request, request.addParam("city", "101010100"));
        assertEquals("101010100", request.params.get(0)[1]);

        ARouter.getInstance().build("/unknown/page").navigation();
        try {
            StringOps.navigateToUri("", ARouter.getInstance());
            // This line is reached only if navigateToUri returns normally. The expected exception
            // must mention ARouter in its message.
            throw new AssertionError("an empty uri has no route");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("ARouter"));
        }
    }

    @Test
    public void startActivityIfResolvableStartsTheFallbackOnlyWhenItResolves() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("settings.action");
        // Nothing is registered yet, so the method returns false and starts no activity; here the
        // fallback is the intent itself.
        assertFalse(StringOps.startActivityIfResolvable("Settings", intent, "com.example.settings", app, intent));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        ComponentName settings = new ComponentName("com.example.settings", "Settings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter("settings.action");
        // Without CATEGORY_DEFAULT the filter would not match an implicit startActivity
        // resolution.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        Intent fallback = new Intent("settings.action");
        // Once the intent resolves, the fallback instance is started rather than the checked
        // intent, and the checked intent has been pointed at the named component.
        assertTrue(StringOps.startActivityIfResolvable("Settings", intent, "com.example.settings", app, fallback));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertSame(fallback, started);
        assertNotSame(intent, started);
        assertEquals(settings, intent.getComponent());
    }
}
