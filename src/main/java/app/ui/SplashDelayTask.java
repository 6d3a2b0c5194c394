/*
 * Runnable that stores the current time in milliseconds under last_open_splash_time and then asks
 * SplashActivity to open the main screen.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.me.activity.SplashActivity;

/**
 * 延迟任务
 */
public class SplashDelayTask implements Runnable{

    final SplashActivity activity;

    public SplashDelayTask(SplashActivity splashActivity) {
        activity=splashActivity;
    }

    @Override
    public void run() {
        PrefsUtils.putLong2("last_open_splash_time",System.currentTimeMillis());
        SplashActivity.openMain(activity);
    }
}
