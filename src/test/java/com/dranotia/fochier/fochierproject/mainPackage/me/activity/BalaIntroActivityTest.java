/*
 * Checks that the about screen shows the version name of the installed package. The test writes a
 * version into Robolectric's package info and then builds the activity.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The About screen, opened from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class BalaIntroActivityTest {

    @Test
    public void showsTheInstalledVersionName() {
        // The version is stored before the activity is built. The assertion follows setup with no
        // further step, so the screen must read the version while it is being created.
        shadowOf(RuntimeEnvironment.application.getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.application.getPackageName()).versionName = "2.4.1";

        BalaIntroActivity activity = Robolectric.buildActivity(BalaIntroActivity.class, new Intent()).setup().get();

        assertEquals("2.4.1", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
    }
}
