package com.dranotia.fochier.fochierproject.mainPackage.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dranotia.fochier.fochierproject.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.AuthCallback;
import app.ui.AuthService;
import app.ui.PayStateStore;
import app.ui.PrefsUtils;

/**
 * Helpers of the Home area tests: a plain activity hosting one fragment, a laid-out list, and a
 * user logged in against the stand-in with a paid grade.
 */
public final class HomeTestSupport {

    private static final Random RANDOM = new Random();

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
     * Signs a new user up and logs in through AuthService, stores the login as the app does, and
     * when grade ("vip1".."vip3") is given, pays it on the stand-in and loads the VIP state.
     */
    public static void login(String grade) {
        TestSupport.backend();
        String phone = "139" + (10000000 + RANDOM.nextInt(89999999));
        AtomicReference<String> result = new AtomicReference<>();
        AuthService.getInstance().register(phone, "abc123", new Result(result));
        TestSupport.waitUntil(() -> result.get() != null);
        result.set(null);
        AuthService.getInstance().login(phone, "abc123", new Result(result));
        TestSupport.waitUntil(() -> result.get() != null);
        JsonObject login = new JsonParser().parse(result.get()).getAsJsonObject();
        String userId = login.getAsJsonObject("user").get("userId").getAsString();
        PrefsUtils.putString2("login_user", userId);
        PrefsUtils.putString2("login_token", login.get("token").getAsString());
        PrefsUtils.putBoolean2("login_type", true);
        if (grade != null) {
            TestSupport.backend().setGrade(userId, grade);
            PayStateStore.getInstance().loadVipStatus();
            int level = grade.charAt(3) - '0';
            TestSupport.waitUntil(() -> PrefsUtils.getInt2("vip_level", -1) == level);
        }
    }

    private static class Result implements AuthCallback {
        final AtomicReference<String> result;

        Result(AtomicReference<String> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(String response) {
            // Signup answers success without a body.
            result.set(response == null ? "" : response);
        }

        @Override
        public void onFailure(int code) {
            result.set("failure " + code);
        }
    }
}
