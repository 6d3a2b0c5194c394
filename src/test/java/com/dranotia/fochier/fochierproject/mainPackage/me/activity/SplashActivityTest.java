/*
 * Checks the splash screen's two exits. With a recent last_open_splash_time, it starts
 * MainActivity at once and fetches the logged-in user's grade in the background. If Back is
 * pressed during the delay, nothing has been started three seconds later.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ui.PrefsUtils;

/**
 * The splash after a long pause (three seconds, then MainActivity) is StartTour's second launch;
 * Back during those three seconds leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedInUserGetsVipLevelFromServerAndMainOpensAtOnceWithinFiveMinutes() {
        // The backend is given grade "vip2" for this user; the wait at the end expects it stored
        // as vip_level 2.
        TestSupport.backend().setGrade("splash-user", "vip2");
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", "splash-user");
        // Storing the current time as the last splash time puts this launch within five minutes,
        // so MainActivity is started during setup with no delay.
        PrefsUtils.putLong2("last_open_splash_time", System.currentTimeMillis());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The default of -1 can never equal 2, so the wait ends only once the grade reply has been
        // written to preferences.
        TestSupport.waitUntil(() -> PrefsUtils.getInt2("vip_level", -1) == 2);
    }

    @Test
    public void backDuringTheSplashDelayOpensNothingAfterIt() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Anything started during setup is cleared, so the final check sees only what the delayed
        // step might start.
        shadowOf(controller.get()).clearNextStartedActivities();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Idling the main looper for three seconds runs any task that was delayed by that much at
        // creation. A null intent afterwards shows that Back and destroy stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
