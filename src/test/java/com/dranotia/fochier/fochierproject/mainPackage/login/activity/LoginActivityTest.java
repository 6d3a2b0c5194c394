package com.dranotia.fochier.fochierproject.mainPackage.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.trade.hk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.AuthCallback;
import app.ui.AuthService;
import app.ui.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final List<ActivityController<LoginActivity>> opened = new ArrayList<>();

    /**
     * Destroyed, so that the EventBus keeps no subscriber of this test.
     */
    @After
    public void destroy() {
        for (ActivityController<LoginActivity> controller : opened) {
            controller.destroy();
        }
    }

    @Test
    public void loginStoresTheUserFetchesVipAndOpensMain() {
        String userId = signUp("13800000101", "abc123");
        TestSupport.backend().setGrade(userId, "vip1");

        LoginActivity activity = login("13800000101", "abc123");
        TestSupport.waitUntil(() -> PrefsUtils.getBoolean2("login_type", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, PrefsUtils.getString2("login_user", ""));
        assertFalse(PrefsUtils.getString2("login_token", "").isEmpty());
        assertTrue(PrefsUtils.getString2("login_bean", "").contains(userId));
        // The password's digest is kept nowhere on the device.
        assertFalse(PrefsUtils.getString2("login_bean", "").contains("password"));
        assertEquals("", PrefsUtils.getString2("login_password", ""));
        assertTrue(activity.isFinishing());
        TestSupport.waitUntil(() -> PrefsUtils.getInt2("vip_level", -1) == 1);
    }

    @Test
    public void refusedLoginsShowTheirMessages() {
        signUp("13800000102", "abc123");
        login("", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("13800000102", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login("13800000102", "wrong1");
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("13800000199", "abc123");
        TestSupport.waitUntil(() -> "查无此人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PrefsUtils.getBoolean2("login_type", false));
    }

    /**
     * Opens the login screen as the app does and taps login with these inputs.
     */
    private LoginActivity login(String phone, String password) {
        Intent intent = new Intent().putExtra("phoneNumber", phone);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        opened.add(controller);
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.ed_pass)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    /**
     * Creates the account on the stand-in and answers its user id.
     */
    private static String signUp(String phone, String password) {
        TestSupport.backend();
        AtomicReference<String> result = new AtomicReference<>();
        AuthService.getInstance().register(phone, password, new Result(result));
        TestSupport.waitUntil(() -> result.get() != null);
        result.set(null);
        AuthService.getInstance().login(phone, password, new Result(result));
        TestSupport.waitUntil(() -> result.get() != null);
        return result.get().replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1");
    }

    private static class Result implements AuthCallback {
        final AtomicReference<String> result;

        Result(AtomicReference<String> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(String response) {
            result.set(response == null ? "" : response);
        }

        @Override
        public void onFailure(int code) {
            result.set("failure " + code);
        }
    }
}
