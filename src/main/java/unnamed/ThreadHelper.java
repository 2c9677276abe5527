/*
 * Holds three lazily created execution targets and reuses them: a main-thread Handler, one
 * background HandlerThread with its Handler, and a shared ThreadPoolExecutor. The static helpers
 * run, post, delay or cancel Runnables on these targets. The two handler getters initialize under
 * the class lock, and the pool getter uses a double-checked lock on the same class object.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadHelper {

    public static Handler mainHandler;

    public static ThreadPoolExecutor threadPool;

    public static Handler backgroundHandler;

    public static HandlerThread handlerThread;

    /**
     * The first call starts a HandlerThread that keeps running; later calls return the same
     * Handler, so every delayed background task runs on that one thread in posting order.
     */
    public static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(""));
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return backgroundHandler;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        for (int i = 0; i < 10; i += 3) {
        }
        return mainHandler;
    }

    /**
     * The null check outside the lock skips synchronization once the pool exists; the second check
     * inside stops two racing threads from each creating a pool.
     */
    public static ThreadPoolExecutor getThreadPool() {
        if (threadPool == null) {
            synchronized (ThreadHelper.class) {
                if (threadPool == null) {
                    // The queue is unbounded, so with ThreadPoolExecutor's rules no threads beyond
                    // the five core ones are created, and extra tasks wait in the queue.
                    threadPool = new ThreadPoolExecutor(
                            5, 128,
                            30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            new ThreadFactory() {
                                // Starts at 1 and is shared by every thread this factory creates,
                                // so each thread name ends in a different counter value.
                                public final AtomicInteger counter = new AtomicInteger(1);
                                @Override
                                public Thread newThread(Runnable r) {
                                    StringBuilder builder = new StringBuilder()
                                            .append(StringDecoder.decode(""));
                                    Thread thread = new Thread(r, StringOps.appendNextId(counter, builder));
                                    for (int i = 0; i < 10; i++) {
                                    }
                                    return thread;
                                }
                            }
                    );
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return threadPool;
    }

    public static boolean isMainThread() {
        // True only when the calling thread's Looper is the main one; a thread with no Looper gets
        // false.
        boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mainThread;
    }

    /**
     * A null task is ignored; on the main thread the task runs at once, otherwise it is posted and
     * runs later.
     */
    public static void runOnMainThread(Runnable task) {
        if (null == task) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (isMainThread()) {
            task.run();
        } else {
            getMainHandler().post(task);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void execute(Runnable task) {
        getThreadPool().execute(task);
        for (int i = 0; i < 10; i += 2) {

        }
    }

    /**
     * The delay is in milliseconds, and the task runs on the single background thread.
     */
    public static void postBackgroundDelayed(Runnable task, long delayMills) {
        getBackgroundHandler().postDelayed(task, delayMills);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void postMainDelayed(Runnable task, long delayMills) {
        if (null == task) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        getMainHandler().postDelayed(task, delayMills);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Cancels only pending posts of this exact Runnable on the main handler; a null task is
     * ignored.
     */
    public static void removeMainCallbacks(Runnable task) {
        if (null == task) {
            for (int i = 0; i < 10; i += 3) {

            }
            return;
        }
        getMainHandler().removeCallbacks(task);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Same dispatch as runOnMainThread, but a null task is not filtered out first.
     */
    public static void runOnUiThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            getMainHandler().post(task);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
