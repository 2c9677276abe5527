/*
 * Starts a local WeatherServer that reads its data from a directory and points RequestFactory at
 * it. It then builds the named activity, or the launcher activity, with extras taken from system
 * properties and runs the main looper for three seconds. Finally it prints every shown non-empty
 * text and writes a PNG of the window. main runs this single test through JUnitCore and exits with
 * 0 or 1.
 */
package com.obraren.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.RequestFactory;
import weatherserver.WeatherServer;

/** The start command: runs one activity of the app under Robolectric, prints its texts, saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Runs the class without a build tool; each failure is printed, and the exit status is 0
        // only if every test passed.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getMessage()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        WeatherServer server = new WeatherServer(0, new File(System.getProperty("start.data", "stubs/weatherserver/data")));
        // Must be set before the activity is built, so that its requests go to this server.
        RequestFactory.baseUrl = server.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        // An empty start.activity picks the launcher activity; otherwise the value must be a full
        // class name within the app's package.
        Intent intent = name.isEmpty() ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setComponent(new ComponentName(context, name));
        // Fails early with a readable message when no intent was found or the package manager
        // cannot resolve it.
        if (intent == null || context.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new AssertionError("the app has no activity " + (name.isEmpty() ? "marked as launcher" : name));
        }
        // start.extras holds key=value pairs separated by ';': "city=101;mode=x" adds two string
        // extras. A pair without '=' is skipped, and only the first '=' splits, so "a=b=c" sets a
        // to "b=c".
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // The class is loaded by name so that Robolectric builds that exact activity type.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles the main looper every 50 ms for about three seconds of wall time, so that results
        // posted from other threads get run.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName() + " shows:");
        printTexts(root);
        // Math.max keeps the bitmap at least 1x1, since createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes to the start.out directory ("target" by default) as
        // start-<SimpleName>.png, for example start-MainActivity.png; the directory must already
        // exist.
        File png = new File(System.getProperty("start.out", "target"), "start-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
        // The next activity is reported only when this one finished and started another.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            System.out.println("== it finished and started " + next.getComponent().getClassName());
        }
        server.stop();
    }

    /**
     * Walks the view tree depth first in child order; a view that is not shown cuts off its whole
     * subtree, because isShown also needs every ancestor visible.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
