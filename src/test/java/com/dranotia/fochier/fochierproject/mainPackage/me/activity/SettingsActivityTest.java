/*
 * Covers the settings screen: clearing the cache, the rows that open the about, message settings
 * and login screens, and logging out. Each test sets state through PrefsUtils or files in the
 * cache directory before open() builds the activity. Results are read from toasts, started intents
 * and stored preferences. The log-out test also keeps MainActivity's fourth fragment view so it
 * can check that this view follows the cleared login and VIP state.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageSetActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.CacheUtils;
import app.ui.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void clearCacheReportsTheFreedSizeAndEmptiesTheCache() throws Exception {
        SettingsActivity activity = open();
        // A 2048-byte file in an images folder gives getCacheSize something to report, so the
        // first toast names a real size.
        File dir = new File(activity.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[2048]);
        }
        // The size is read before the click because the toast quotes the amount freed. After
        // clearing, getCacheSize returns an empty string, as the next assertion shows.
        String before = CacheUtils.getCacheSize(activity);

        activity.findViewById(R.id.rl_delete).performClick();
        assertEquals("已清理：" + before + "缓存", ShadowToast.getTextOfLatestToast());
        assertEquals("", CacheUtils.getCacheSize(activity));

        // Nothing left to free: no toast this time.
        ShadowToast.reset();
        activity.findViewById(R.id.rl_delete).performClick();
        // getLatestToast is null only because reset() dropped the first toast; without the reset
        // it would still return that toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rowsOpenAboutMessageSettingsAndLogin() {
        // Only the user is stored and login_type is not set, so the last row reads 登录. It then
        // acts as a login link that passes this number on as phoneNumber.
        PrefsUtils.putString2("login_user", "13800000000");
        SettingsActivity activity = open();
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_outLogin)).getText().toString());

        activity.findViewById(R.id.rl_about).performClick();
        // next() takes started intents in order, so each click is matched to its own intent;
        // open() already cleared anything queued during setup.
        assertEquals(BalaIntroActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.rl_set).performClick();
        assertEquals(MessageSetActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.rl_customer).performClick();
        Intent login = next(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000000", login.getStringExtra("phoneNumber"));
    }

    @Test
    public void logOutClearsLoginAndVipStateAndMeTabShowsLoggedOut() {
        // Every key the log out should reset is first given a logged-in value, so each later
        // assertion shows a change rather than a default.
        TestSupport.backend();
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", "out-user");
        PrefsUtils.putString2("login_token", "token-out-user");
        PrefsUtils.putString2("login_password", "secret");
        PrefsUtils.putString2("login_bean", "{\"token\":\"token-out-user\",\"user\":{\"userId\":\"out-user\",\"url\":\"\"}}");
        PrefsUtils.putInt2("vip_level", 2);
        PrefsUtils.putBoolean2("vip_dialog_show", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bar = main.get().findViewById(R.id.bottomBar);
        // Clicking the fourth child of the bottom bar and idling brings up the fourth fragment.
        // Its view is kept as me and read again after logging out.
        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View me = main.get().getSupportFragmentManager().getFragments().get(3).getView();
        // vip_level 2 stored above appears as the label VIP2.
        assertEquals("VIP2", ((TextView) me.findViewById(R.id.tv_vip3_type)).getText().toString());

        SettingsActivity activity = open();
        assertEquals("退出登录", ((TextView) activity.findViewById(R.id.tv_outLogin)).getText().toString());
        // When the user is logged in, the same row logs out instead of opening login. Idling runs
        // any posted work before the test checks that the screen is finishing.
        activity.findViewById(R.id.rl_customer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Each default passed to the getters (true, null, 0) differs from the expected value, so
        // every check proves a write: login_type false, token and password emptied, vip_level -1,
        // vip_dialog_show false.
        assertEquals(false, PrefsUtils.getBoolean2("login_type", true));
        assertEquals("", PrefsUtils.getString2("login_token", null));
        assertEquals("", PrefsUtils.getString2("login_password", null));
        assertEquals(-1, PrefsUtils.getInt2("vip_level", 0));
        assertEquals(false, PrefsUtils.getBoolean2("vip_dialog_show", true));

        // The view captured before logging out is read again without rebuilding MainActivity, so
        // the tab must update itself when the log out happens.
        assertEquals("登录", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("暂未开通会员", ((TextView) me.findViewById(R.id.tv_vip_number)).getText().toString());
        assertEquals(View.GONE, me.findViewById(R.id.tv_vip3_type).getVisibility());
        main.destroy();
    }

    /**
     * Opens the screen as the Me tab's settings button does.
     */
    private static SettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Intents started during setup are cleared, so next() returns only the intents caused by
        // row clicks.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static Intent next(SettingsActivity activity) {
        // Returns and removes the oldest intent the activity has started, or null when none is
        // queued.
        return shadowOf(activity).getNextStartedActivity();
    }
}
