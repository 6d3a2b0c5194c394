package com.dranotia.fochier.fochierproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;
import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.MyFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.ConfirmDialog;
import app.ui.PrefsUtils;
import app.ui.VipAdDialog;
import app.ui.VipOpenDialog;
import app.ui.VipSelectDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchFragmentsAndCollegeMessageMarksCollegeTab() {
        TestSupport.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof FollowFragment);
        assertTrue(fragments.get(2) instanceof CollegeFragment);
        assertTrue(fragments.get(3) instanceof MyFragment);
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(2).isHidden());
        // The Home tab's first page (a RecBaseFragment) ends on its list, spinner and empty view hidden.
        RecBaseFragment recommend = (RecBaseFragment) fragments.get(0).getChildFragmentManager().getFragments().get(0);
        TestSupport.waitUntil(() -> recommend.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, recommend.springView.getVisibility());
        assertEquals(View.GONE, recommend.loadingView.getVisibility());
        assertEquals(View.GONE, recommend.emptyView.getVisibility());

        ViewGroup bar = activity.findViewById(R.id.bottomBar);
        View collegeTab = bar.getChildAt(2);
        View collegeDot = ((ViewGroup) ((ViewGroup) collegeTab).getChildAt(0)).getChildAt(1);
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.COLLEGE_MESSAGE));
        assertEquals(View.VISIBLE, collegeDot.getVisibility());

        collegeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(2).isHidden());
        assertEquals(View.GONE, collegeDot.getVisibility());
        controller.destroy();
    }

    @Test
    public void followListAsksLoggedOutUserToLogIn() {
        TestSupport.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment follow = controller.get().getSupportFragmentManager().getFragments().get(1);
        FollowBaseFragment demands = (FollowBaseFragment) follow.getChildFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        View prompt = FollowBaseFragment.getLoginLayout(demands);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, demands.loadingView.getVisibility());

        prompt.findViewById(R.id.tv_login).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void contentAccessFollowsLoginAndVipLevel() {
        TestSupport.backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BaseFragment college = (BaseFragment) controller.get().getSupportFragmentManager().getFragments().get(2);

        assertFalse(college.checkAccess(1));
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        PrefsUtils.putBoolean2("login_type", true);
        assertFalse(college.checkAccess(1));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof VipOpenDialog);
        open.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipSelectDialog);

        PrefsUtils.putInt2("vip_level", 1);
        assertFalse(college.checkAccess(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(college.checkAccess(3));
        PrefsUtils.putInt2("vip_level", 3);
        assertTrue(college.checkAccess(2));
        controller.destroy();
    }

    @Test
    public void tabSwitchOffersVipAdOnceToLoggedInUserWithoutVip() {
        TestSupport.backend();
        PrefsUtils.putBoolean2("login_type", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bar = controller.get().findViewById(R.id.bottomBar);

        bar.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipAdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PrefsUtils.getBoolean2("vip_dialog_show", false));
        controller.destroy();
    }
}
