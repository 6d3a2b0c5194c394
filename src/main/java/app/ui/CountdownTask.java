/*
 * Runnable that asks the registration screen to refresh its verification-code countdown through
 * updateCountdown each time it runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;

public class CountdownTask implements Runnable {

    final RegisteredActivity activity;

    public CountdownTask(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegisteredActivity.updateCountdown(activity);
    }
}
