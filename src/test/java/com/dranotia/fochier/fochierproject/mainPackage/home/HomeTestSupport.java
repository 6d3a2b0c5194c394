package com.dranotia.fochier.fochierproject.mainPackage.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranotia.fochier.fochierproject.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.PrefsUtils;

/**
 * Helpers of the Home area tests: a plain activity hosting one fragment, a laid-out list, and a
 * stored login with a VIP level.
 */
public final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /**
     * Starts an activity of type as the app does, its permissions already granted; destroy the
     * controller at the end.
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        TestSupport.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(type).setup();
    }

    /**
     * Starts a plain FragmentActivity showing fragment; destroy the controller at the end.
     */
    public static ActivityController<FragmentActivity> host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = start(FragmentActivity.class);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /**
     * Lays the list out on a 1080 x 1920 screen and answers the view of row position.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Stores a login as the app does after signing in and, when grade ("vip1".."vip3") is given,
     * the VIP level the app keeps after reading the user's grade.
     */
    public static void login(String grade) {
        PrefsUtils.putString2("login_user", "home-user");
        PrefsUtils.putBoolean2("login_type", true);
        if (grade != null) {
            PrefsUtils.putInt2("vip_level", grade.charAt(3) - '0');
        }
    }
}
