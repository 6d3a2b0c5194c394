/*
 * Drives MainActivity in Robolectric against the local BackendServer. Each test builds one
 * activity through start(), which starts the backend first and stores the controller that
 * destroy() tears down after the test. The tests cover bottom-bar tab switching and the college
 * dot posted over EventBus, pull-to-refresh on a Home list, the login and VIP-level gate in
 * BaseFragment.checkAccess, and the VIP ad that is shown only once. Login and VIP state are set
 * through PrefsUtils before or between checks, so the order of the puts within a test decides what
 * each check sees.
 */
package com.dranotia.fochier.fochierproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.MyFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.ConfirmDialog;
import app.ui.DetailSpringHeader;
import app.ui.PrefsUtils;
import app.ui.VipAdDialog;
import app.ui.VipOpenDialog;
import app.ui.VipSelectDialog;

/**
 * MainActivity's tabs and VIP ad, and the rules of the fragment bases it hosts (BaseFragment's
 * access check, RecBaseFragment's pull to refresh). The start itself is StartTour's.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by start(). Every test calls start(), so destroy() always finds it non-null.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Destroyed, so that the EventBus keeps no subscriber of this test.
     */
    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void tabsSwitchFragmentsAndCollegeMessageMarksCollegeTab() {
        MainActivity activity = start();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The fragments are listed in bottom-bar order: Home, Follow, College, My. After setup
        // only Home is showing.
        assertEquals(4, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof FollowFragment);
        assertTrue(fragments.get(2) instanceof CollegeFragment);
        assertTrue(fragments.get(3) instanceof MyFragment);
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(2).isHidden());

        ViewGroup bar = activity.findViewById(R.id.bottomBar);
        View collegeTab = bar.getChildAt(2);
        // The dot is the second child of the tab's first child group. These casts depend on that
        // nesting in the layout.
        View collegeDot = ((ViewGroup) ((ViewGroup) collegeTab).getChildAt(0)).getChildAt(1);
        // The assertion follows with no looper idle, so the test relies on the subscriber running
        // during post.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.COLLEGE_MESSAGE));
        assertEquals(View.VISIBLE, collegeDot.getVisibility());

        collegeTab.performClick();
        // The fragment show and hide done by the click run on the main looper, so it is idled
        // before checking which fragment is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(2).isHidden());
        assertEquals(View.GONE, collegeDot.getVisibility());
    }

    @Test
    public void pullingAListDownReloadsIt() {
        Fragment home = start().getSupportFragmentManager().getFragments().get(0);
        // The Home tab's second page; its first (Recommend) turns pulling off.
        RecBaseFragment list = (RecBaseFragment) home.getChildFragmentManager().getFragments().get(1);
        assertTrue(list instanceof SmallBuyarFragment);
        // Waits for the first page to load from the backend, so the pull has a non-empty list to
        // reload.
        TestSupport.waitUntil(() -> list.recyclerView.getAdapter().getItemCount() > 0);
        // Header and footer go in behind the list: the footer at 0, the header at 1.
        View header = list.springView.getChildAt(1);
        assertTrue(header instanceof DetailSpringHeader);

        // Every event shares one timestamp. The finger goes down at y 100 and moves to 200, 300,
        // 400 and 500, a 400-pixel pull, then lifts at 500.
        long time = SystemClock.uptimeMillis();
        list.springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 200; y <= 500; y += 100) {
            list.springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 500, 0));
        // The header shows until the reloaded page arrives.
        assertEquals(View.VISIBLE, header.getVisibility());
        // After the header hides, the list is still non-empty, so the reload replaced the rows
        // without leaving it empty.
        TestSupport.waitUntil(() -> header.getVisibility() != View.VISIBLE);
        assertTrue(list.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void contentAccessFollowsLoginAndVipLevel() {
        // The saved phone number reaches LoginActivity as its phoneNumber extra when a logged-out
        // check fails.
        PrefsUtils.putString2("login_user", "13800000000");
        BaseFragment college = (BaseFragment) start().getSupportFragmentManager().getFragments().get(2);

        // With login_type unset, even level 0 is refused and LoginActivity is started.
        assertFalse(college.checkAccess(0));
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000000", login.getStringExtra("phoneNumber"));

        // Logged in with no vip_level, level 0 is still refused and VipOpenDialog appears. Its
        // confirm button leads on to VipSelectDialog.
        PrefsUtils.putBoolean2("login_type", true);
        assertFalse(college.checkAccess(0));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof VipOpenDialog);
        open.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipSelectDialog);

        // Traced from the checks: with vip_level 1, level 0 passes and level 1 fails with
        // ConfirmDialog; with 2, level 1 passes and 2 fails; with 3, level 2 passes. So
        // checkAccess(n) holds when vip_level is greater than n.
        PrefsUtils.putInt2("vip_level", 1);
        assertFalse(college.checkAccess(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(college.checkAccess(0));
        PrefsUtils.putInt2("vip_level", 2);
        assertFalse(college.checkAccess(2));
        assertTrue(college.checkAccess(1));
        PrefsUtils.putInt2("vip_level", 3);
        assertTrue(college.checkAccess(2));
    }

    @Test
    public void vipAdIsOfferedOnlyOnce() {
        PrefsUtils.putBoolean2("login_type", true);
        ViewGroup bar = start().findViewById(R.id.bottomBar);
        // Tab 1 offers the ad to a logged-in user.
        bar.getChildAt(1).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof VipAdDialog);
        ad.dismiss();

        bar.getChildAt(2).performClick();
        // The second tab shows no new dialog: the latest dialog is still the ad, and it stays
        // dismissed.
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertFalse(ad.isShowing());
    }

    private MainActivity start() {
        // The backend and its backend.url property must exist before the activity starts loading.
        TestSupport.backend();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }
}
