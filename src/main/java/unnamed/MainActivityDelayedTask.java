/*
 * Runs a new MainActivityCheckTask for the same activity directly, on whatever thread runs this
 * task.
 */
package unnamed;

import com.quavafen.template.module.main.MainActivity;

/** Runs the main screen's popup check again once its delay is over. */
public class MainActivityDelayedTask implements Runnable {
    public final MainActivity activity;

    public MainActivityDelayedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new MainActivityCheckTask(activity).run();
    }
}
