/*
 * Shows a prompt screen about notifications and logs how the user responds. onCreate inflates the
 * layout, routes clicks from three views to onClick, stores a shown flag in private preferences
 * and logs a page view. Each onResume checks whether notifications are enabled; if they are, it
 * posts NotificationCheckTask to the main thread after one second. In onClick, the close view
 * finishes the screen, the open view starts an intent built from decoded strings carrying the
 * package name and uid, and the container only logs; every click is then passed to the click
 * tracker.
 */
package com.obraren.weather;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.activity.BaseLoadingActivity;

import unnamed.AppRuntime;
import unnamed.EventLogger;
import unnamed.NotificationCheckTask;
import unnamed.Preferences;
import unnamed.RequestFactory;
import unnamed.StringDecoder;
import unnamed.ThreadHelper;

@Route(path = "/weather/NotifyPushSwitchActivity")
public class NotifyPushSwitchActivity extends BaseLoadingActivity implements View.OnClickListener {

    /**
     * These three views are looked up in onCreate and all send clicks to onClick; they are null
     * until onCreate has run.
     */
    public TextView openButton;
    public ImageView closeButton;
    public LinearLayout containerLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogfragment_app_notifypush_switch);

        openButton = findViewById(R.id.tv_open);
        closeButton = findViewById(R.id.iv_close);
        containerLayout = findViewById(R.id.ll_container);

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        containerLayout.setOnClickListener(this);

        // Sets the shown flag on every creation, including recreation after a configuration
        // change, before the user has tapped anything; apply queues the write without blocking the
        // UI thread.
        AppRuntime.getRuntime();
        AppRuntime.Holder.instance.getContext().getSharedPreferences(Preferences.PREF_NAME, MODE_PRIVATE)
                .edit().putBoolean(Preferences.KEY_SHOWN, true).apply();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // Records the page view and logs an event once per creation, not once per resume.
        RequestFactory.recordView(StringDecoder.decode(""));
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                             StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so coming back from the intent started by the open view
        // re-reads the current setting.
        boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        int i = 0;
        if (notificationsEnabled) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                 StringDecoder.decode(""));

            // Only when notifications are on is NotificationCheckTask, given this activity, posted
            // to run on the main thread after 1000 ms; when they are off, the event is only
            // logged.
            ThreadHelper.postMainDelayed(new NotificationCheckTask(this), 1000L);
        } else {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                 StringDecoder.decode(""));
        }
        for (; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Branches on the view id; an id matching no branch reaches only the tracking call at the
        // end.
        if (view.getId() == R.id.iv_close) {
            RequestFactory.recordClick(StringDecoder.decode(""));
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                 StringDecoder.decode(""));
            // finish closes the screen without setting a result.
            finish();
        } else if (view.getId() == R.id.tv_open) {
            RequestFactory.recordClick(StringDecoder.decode(""));
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                                 StringDecoder.decode(""));
            try {
                // Both SDK branches take the same steps: set an action, add the package name and
                // the app uid as extras, and set FLAG_ACTIVITY_NEW_TASK; only the decoded strings
                // may differ between them.
                Intent localIntent = new Intent();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setAction(StringDecoder.decode(""));
                    localIntent.putExtra(StringDecoder.decode(""), getPackageName());
                    localIntent.putExtra(StringDecoder.decode(""), this.getApplicationInfo().uid);
                    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    localIntent.setAction(StringDecoder.decode(""));
                    localIntent.putExtra(StringDecoder.decode(""), getPackageName());
                    localIntent.putExtra(StringDecoder.decode(""), this.getApplicationInfo().uid);
                    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Any failure to resolve or start the intent is caught and dropped, so the tap
                // then leaves this screen open with no error shown.
                startActivity(localIntent);
            } catch (Throwable e) {
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else if (view.getId() == R.id.ll_container) {
            // Taps on the container only log an event and neither close the screen nor start
            // anything.
            EventLogger.log(StringDecoder.decode(""),
                                 StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Runs after every branch, including after finish has been requested by the close view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
