package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedInUserGetsVipLevelFromServerAndMainOpens() {
        TestSupport.backend().setGrade("splash-user", "vip2");
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", "splash-user");
        PrefsUtils.putLong2("last_open_splash_time", System.currentTimeMillis());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        TestSupport.waitUntil(() -> PrefsUtils.getInt2("vip_level", -1) == 2);
    }

    @Test
    public void splashNotShownForFiveMinutesStaysThreeSecondsAndRecordsTheTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No stored time reads as 0, which is more than five minutes ago.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsUtils.getLong2("last_open_splash_time", 0) > 0);
    }
}
