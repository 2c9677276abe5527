/*
 * Works as a pass-through screen. onCreate reads one string extra from the launching intent and
 * matches it against seven fixed strings. On a match, it hands a new WeatherVoiceActivity intent
 * to StringOps.applyIntentExtra with an int code and writes two EventLogger entries. It then
 * starts WeatherVoiceActivity and finishes itself, so all the work happens in one onCreate call.
 * An absent or unmatched extra still launches WeatherVoiceActivity, just without that step and the
 * logging.
 */
package com.quavafen.template.module.lucency_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weathervoice.WeatherVoiceActivity;

import unnamed.EventLogger;
import unnamed.StringOps;
import unnamed.StringDecoder;

/**
 * ARouter registers the class under this path, so other modules can open it by the path string
 * rather than by class reference.
 */
@Route(path = "/main/main/LocalNotificationJumpActivity")
public class LocalNotificationJumpActivity extends BaseLoadingActivity {

    /**
     * Null when the launching intent lacks the extra, which is why onCreate copies it into a
     * non-null local before switching on it.
     */
    public String jumpAction = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpAction = getIntent().getStringExtra(StringDecoder.decode(""));

        // Created before matching because each matched branch passes this same instance to
        // StringOps.applyIntentExtra, and the unmatched path starts it untouched.
        Intent intent = new Intent(this, WeatherVoiceActivity.class);

        // The "" fallback keeps hashCode from throwing on a missing extra; "".hashCode() is 0,
        // which matches no case label, so that input ends at index -1.
        String action = jumpAction != null ? jumpAction : "";
        int i = 0;
        // Map the action to a branch index by its hash, confirmed with equals
        int actionIndex;
        switch (action.hashCode()) {
            // Two strings can share a hash, so a hash hit alone proves nothing; a failed equals
            // lands on -1 instead of a wrong branch.
            case 1246050:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 4;
                    break;
                }
                actionIndex = -1;
                break;
            case 623554538:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 1;
                    break;
                }
                actionIndex = -1;
                break;
            case 626959199:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 5;
                    break;
                }
                actionIndex = -1;
                break;
            case 633565791:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 3;
                    break;
                }
                actionIndex = -1;
                break;
            case 757737870:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 0;
                    break;
                }
                actionIndex = -1;
                break;
            case 800989734:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 2;
                    break;
                }
                actionIndex = -1;
                break;
            case 804394395:
                if (action.equals(StringDecoder.decode(""))) {
                    actionIndex = 6;
                    break;
                }
                actionIndex = -1;
                break;
            default:
                actionIndex = -1;
                break;
        }

        // Indexes do not follow hash order (757737870 gives 0, 1246050 gives 4), so both switches
        // must be edited together when an action is added.
        switch (actionIndex) {
            // Codes passed to applyIntentExtra: 3 for branches 0 and 4, 1 for 1, 3 and 5, 2 for 2
            // and 6. Only branches 0, 5 and 6 log five arguments in their first call.
            case 0: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 3, ""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }

            case 1: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 1, ""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }

            case 2: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 2, ""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
            case 3: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 1, ""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
            case 4: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 3, ""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
            case 5: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 1, ""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
            case 6: {
                EventLogger.log(StringOps.applyIntentExtra("", intent, 2, ""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
            // Nothing matched, so there is no logging and no applyIntentExtra call.
            default:
                break;
        }
        // Launching before finish() means this screen is gone once WeatherVoiceActivity shows, so
        // Back from there skips it.
        startActivity(intent);
        finish();
        for (; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * onCreate acquires nothing that needs releasing, so teardown is left to BaseLoadingActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
