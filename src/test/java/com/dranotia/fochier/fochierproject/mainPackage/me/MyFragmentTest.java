package com.dranotia.fochier.fochierproject.mainPackage.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.SettingsActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.GregorianCalendar;

import app.ui.DatabaseHelper;
import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;
import app.ui.SystemMessageTable;
import app.ui.UpdateDialog;
import app.ui.VipThreeDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void loggedOutHeaderOpensLogin() {
        View me = openMeTab();
        assertEquals("登录", text(me, R.id.tv_name));
        assertEquals("暂未开通会员", text(me, R.id.tv_vip_number));
        assertEquals(View.GONE, me.findViewById(R.id.tv_vip3_type).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tv_v3).getVisibility());

        me.findViewById(R.id.ig_photo).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The gated rows send a logged-out user to login as well.
        me.findViewById(R.id.rl_my_shop).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void loggedInHeaderShowsNameAvatarAndVipFromThePrefs() throws Exception {
        // Picasso's loader threads end with the test that made them; a new process starts without.
        TestSupport.clearStatic(Picasso.class, "singleton");
        logIn("me-user", TestSupport.backend().url() + "/no-such-avatar.png");
        // What PayStateStore.updateVipInfo stores for a VIP3 paid 2024-03-01 for a year.
        PrefsUtils.putInt2("vip_level", 3);
        PrefsUtils.putLong2("vip_start_time", new GregorianCalendar(2024, 2, 1).getTimeInMillis());
        PrefsUtils.putLong2("vip_end_time", new GregorianCalendar(2025, 2, 1).getTimeInMillis());
        View me = openMeTab();
        assertEquals("me-user", text(me, R.id.tv_name));
        assertEquals("VIP3", text(me, R.id.tv_vip3_type));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_v3).getVisibility());
        assertEquals("2024.03-2025.03", text(me, R.id.tv_vip_number));
        // The avatar url fails to load, so MeAvatarCallback puts the default avatar in place
        // (Picasso batches its results on a timer, hence the clock moves on).
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ((ImageView) me.findViewById(R.id.ig_photo)).getDrawable() != null;
        });

        shadowOf(controller.get()).clearNextStartedActivities();
        me.findViewById(R.id.tv_name).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void rowsOpenTheirScreens() {
        logIn("rows-user", "");
        PrefsUtils.putInt2("vip_level", 3);
        View me = openMeTab();
        int[] rows = {R.id.ig_set, R.id.rl_customer, R.id.rl_news, R.id.tv_company_set, R.id.rl_my_shop,
                R.id.rl_vip, R.id.rl_feedback};
        Class<?>[] screens = {SettingsActivity.class, ContactActivity.class, MessageActivity.class,
                MyCompanyActivity.class, MyShopActivity.class, HistoryActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            me.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }

        me.findViewById(R.id.rl_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        me.findViewById(R.id.rl_my_vip).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipThreeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unreadDotFollowsStoredMessages() throws Exception {
        // The DAO and its helper are process singletons; a new test process starts without them.
        TestSupport.clearStatic(SystemMessageDao.class, "instance");
        TestSupport.clearStatic(DatabaseHelper.class, "instance");
        ContentValues row = new ContentValues();
        row.put(SystemMessageTable.colId, "7");
        row.put(SystemMessageTable.colMessage, "hello");
        row.put(SystemMessageTable.colNews, 0);
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .getWritableDatabase().insert("system_message_table", null, row);
        logIn("dot-user", "");
        View me = openMeTab();
        assertEquals(View.VISIBLE, me.findViewById(R.id.ig_cir).getVisibility());

        // What reading the message in MessageActivity does.
        SystemMessageBean read = new SystemMessageBean();
        read.id = 7;
        read.isNews = 1;
        SystemMessageDao.getInstance(controller.get()).updateNews(read);
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.NEW_MESSAGE));
        assertEquals(View.GONE, me.findViewById(R.id.ig_cir).getVisibility());
    }

    private View openMeTab() {
        TestSupport.backend();
        PrefsUtils.putBoolean2("vip_dialog_show", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bar = controller.get().findViewById(R.id.bottomBar);
        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().getFragments().get(3).getView();
    }

    /**
     * Stores a login the way BaseLoginActivity does.
     */
    private static void logIn(String userId, String avatarUrl) {
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", userId);
        PrefsUtils.putString2("login_token", "token-" + userId);
        PrefsUtils.putString2("login_bean", "{\"token\":\"token-" + userId + "\",\"user\":{\"userId\":\""
                + userId + "\",\"url\":\"" + avatarUrl + "\"}}");
    }

    private String nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
