/*
 * Checks and requests special Android grants: usage-stats access, drawing over other apps and
 * exemption from battery optimization, plus a vendor settings screen opened by tryOpenAutoStart.
 * The three checks branch on Build.VERSION.SDK_INT, using platform APIs from API 22 or 23 and, for
 * overlays on older releases, a reflective app-op query through isOpAllowed. Requests are sent as
 * intents through startActivitySafely or StringOps.startActivityIfResolvable, each reporting
 * whether a screen was started, and fallbacks are tried in order until one reports success. When
 * nothing launches, showToast shows a short message. All methods are static and the only field is
 * the final settingsPackage.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.text.StringsKt;

public class PermissionIntents {

    /**
     * Target package for every attempt in tryOpenAutoStart, used both as the resolve target and as
     * the component package.
     */
    public static final String settingsPackage = StringDecoder.decode("");

    /**
     * Launches only when the package manager finds at least one default-category activity for the
     * intent, so an unresolvable intent returns false instead of throwing
     * ActivityNotFoundException; any exception, including one from startActivity itself, is
     * printed and also yields false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            List<ResolveInfo> resolveInfos = context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfos != null && resolveInfos.size() > 0) {
                // setFlags replaces any flags the caller had set; NEW_TASK is required when
                // context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                for (int i = 0; i < 10; i++) {}
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;

    }

    /**
     * Below API 22 reports false outright; otherwise asks for usage stats over the last 24 hours
     * and treats a non-empty list as granted, so a granted app with no recorded usage in that
     * window also reads as false.
     */
    public static boolean hasUsageStatsAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            long currentTime = System.currentTimeMillis();
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));
            // The window length is computed in int as 86,400,000 ms, well under Integer.MAX_VALUE,
            // then widened when subtracted from the long time.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, currentTime - 1000 * 60 * 60 * 24, currentTime);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return !stats.isEmpty();
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
    }

    /**
     * On API 23+ reads Settings.canDrawOverlays; when denied, checkOnly returns false with no side
     * effects, and otherwise showToast decides whether requestOverlayPermission opens the settings
     * screen. Below API 23 the app op goes through isOpAllowed, checkOnly has no effect, and
     * showToast decides whether a toast appears on denial. The result is the grant state before
     * any request, never the outcome of one.
     */
    public static boolean checkOverlayPermission(Context context, boolean checkOnly, boolean showToast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                if (checkOnly) {
                    return false;
                } else if (showToast) {
                    requestOverlayPermission(context);
                }

                if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            } else {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return true;
            }
        } else {
            // Op 24 is the system alert window op
            if (isOpAllowed(context, 24)) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return true;
            } else {
                if (showToast) {
                    showToast(context);
                }
                for (int i = 0; i < 10; i++) {}
                return false;
            }
        }
    }

    /**
     * On API 23+ asks PowerManager whether this package is exempt from battery optimization; below
     * API 23 returns true without any query.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode(""));
            boolean isIgnoring = pm.isIgnoringBatteryOptimizations(context.getPackageName());

            if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return isIgnoring;
        } else {
            for (int i = 0; i < 10; i++) {}
            return true;
        }
    }

    /**
     * Tries three launches in order and returns true at the first success: a resolvable launch
     * toward settingsPackage, an explicit component in settingsPackage with an int extra of 1,
     * then the resolvable launch again. The same Intent is reused, so the third attempt carries
     * the component and extra set for the second, and also NEW_TASK if startActivitySafely
     * resolved it but startActivity threw.
     */
    public static boolean tryOpenAutoStart(Context context){
        Intent intent = new Intent();

        if(StringOps.startActivityIfResolvable("", intent, settingsPackage, context, intent)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return true;
        }

        intent.setClassName(settingsPackage,StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""),1);

        if(startActivitySafely(context,intent)){
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }

        if(StringOps.startActivityIfResolvable("", intent, settingsPackage, context, intent)) {
            if (Math.floorDiv(12, 10) < 0) { System.out.println("no, I am going to eat launch"); }
            return true;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;

    }

    // Checks an app op through AppOpsManager reflection; true when the mode is allowed
    public static boolean isOpAllowed(Context context, int op) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        try {
            // Looks up a declared method taking (int, int, String) and calls it with the op,
            // Binder.getCallingUid() and this package; outside an incoming binder call that uid is
            // the app's own.
            Method method = AppOpsManager.class.getDeclaredMethod(StringDecoder.decode(""), int.class, int.class, String.class);
            int result = (Integer) method.invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName());

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // The returned Integer is unboxed and compared with MODE_ALLOWED; any other mode, such
            // as ignored or errored, counts as denied.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // A missing method, a reflective failure, a null service or a null result all end here
            // and read as denied.
            return false;
        }
    }

    /**
     * Shows a short toast with a constant message; a null context is skipped rather than passed to
     * Toast.makeText.
     */
    public static void showToast(Context context) {
        if (context != null) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * On API 23+ opens a settings screen for this package and returns early, falling back to
     * showToast if the launch throws. Older releases go through a vendor chain chosen by RomUtils
     * in the order Xiaomi, Huawei or Honor, Meizu, Oppo, Vivo, 360, Smartisan; only the first
     * matching vendor is tried, and a toast appears when its attempts all fail or no vendor
     * matches.
     */
    public static void requestOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(context);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        boolean success = false;

        // Xiaomi: one intent carrying the package name is tried against two targets, the second
        // only when the first reports failure.
        if (RomUtils.isXiaomi()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());

            if (StringOps.startActivityIfResolvable("",intent, StringDecoder.decode(""), context, intent)) {
                success = true;
                if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else if (StringOps.startActivityIfResolvable("",intent, StringDecoder.decode(""), context, intent)) {
                success = true;
                for (int i = 0; i < 10; i++) {}
            } else {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
            for (int i = 0; i < 10; i++) {}
        } else if (RomUtils.isHuawei()|| StringsKt.equals("HONOR", Build.BRAND, true) ) {
            // These devices reuse tryOpenAutoStart and its three-step fallback.
            success = tryOpenAutoStart(context);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (RomUtils.isMeizu()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            // startActivitySafely checks resolution first, so a missing component on this device
            // gives false rather than an exception.
            success = startActivitySafely(context, intent);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else if (RomUtils.isOppo()) {
            // Oppo: one intent keeps the package extra while its action is replaced up to twice;
            // each new action is tried only after the previous one failed.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.setAction(StringDecoder.decode(""));
            if(StringOps.startActivityIfResolvable("", intent,StringDecoder.decode(""),context,intent)) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                success = true;
            }
            else {
                intent.setAction(StringDecoder.decode(""));
                success = StringOps.startActivityIfResolvable("",intent,StringDecoder.decode(""),context,intent);
                if (!success) {
                    intent.setAction(StringDecoder.decode(""));
                    success= StringOps.startActivityIfResolvable("",intent,StringDecoder.decode(""),context,intent);
                    for (int i = 0; i < 10; i++) {}
                } else {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }

            if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else if (RomUtils.isVivo()) {
            // Vivo: a single resolvable launch decides success.
            Intent intent = new Intent(StringDecoder.decode(""));
            success= StringOps.startActivityIfResolvable("",intent,StringDecoder.decode(""),context,intent);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            for (int i = 0; i < 10; i++) {}
        } else if (RomUtils.is360()) {
            // 360: an intent without an action is tried against two targets in order, the second
            // only if the first fails.
            Intent intent = new Intent();
            if(StringOps.startActivityIfResolvable("", intent,StringDecoder.decode(""),context,intent)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                success = true;
            }
            else{
                success=StringOps.startActivityIfResolvable("", intent,StringDecoder.decode(""),context,intent);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (RomUtils.isSmartisan()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else {
                // Smartisan on older releases: an explicit component with an int extra of 17,
                // launched through startActivitySafely.
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), 17);
                success = startActivitySafely(context, intent);
                if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (!success) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // success starts false and only the vendor branches above set it, so an unrecognized
        // vendor always reaches the toast.
        if (!success) {
            showToast(context);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
