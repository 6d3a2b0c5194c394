/*
 * Shows a splash layout and then moves on to MainActivity, either at once or after a delay posted
 * on a Handler. Before that, restoreSession loads the VIP status if the stored login flag is set.
 * openMain starts MainActivity and then finishes the splash, so Back cannot return to it.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.trade.hk.R;

import app.ui.PayStateStore;
import app.ui.PrefsUtils;
import app.ui.SplashDelayTask;

public class SplashActivity extends BaseActivity {

    /**
     * The field is set while the activity is constructed on the main thread, so myLooper is the
     * main looper and the delayed task runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    // Accessor used by the delayed task.
    public static void openMain(SplashActivity activity) {
        activity.openMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        restoreSession();
        checkSplashTime();
    }

    // Keeps the splash for 3 s when it was last shown more than 5 minutes ago.
    private void checkSplashTime() {
        long splashTime = PrefsUtils.getLong2("last_open_splash_time", 0);
        long now = System.currentTimeMillis();
        // With no stored time, the default 0 makes diff equal to the current epoch time in
        // milliseconds, far above the 300000 ms limit, so the 3 s delay is used.
        long diff = now - splashTime;
        if (diff > 5 * 60 * 1000) {
            postDelayedOpen(3 * 1000);
        } else {
            openMain();
        }
    }

    private void postDelayedOpen(long delay) {
        handler.postDelayed(new SplashDelayTask(this), delay);
    }

    /**
     * Leaving the splash (Back) drops the pending open, so MainActivity does not start after it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void restoreSession() {
        if (PrefsUtils.getBoolean2("login_type", false)) {
            PayStateStore.getInstance().loadVipStatus();
        }
    }
}
