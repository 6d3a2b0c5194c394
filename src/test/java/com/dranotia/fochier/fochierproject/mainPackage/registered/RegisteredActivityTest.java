package com.dranotia.fochier.fochierproject.mainPackage.registered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AuthCallback;
import app.ui.AuthService;
import app.ui.PrefsUtils;
import app.ui.RegisterDialog;
import app.ui.ResetDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {

    @Test
    public void registerWithSmsCodeThenTheNewAccountLogsIn() {
        TestSupport.backend();
        RegisteredActivity codeScreen = open(0, "");
        assertEquals("用户注册", text(codeScreen, R.id.tv_title));
        Intent next = verifyCode(codeScreen, "13800000201");
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("registeredType", -1));

        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        submitPassword(passScreen, "abc123");
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RegisterDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(passScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000201", login.getStringExtra("phoneNumber"));

        logIn(login, "abc123");
        TestSupport.waitUntil(() -> PrefsUtils.getBoolean2("login_type", false));
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        TestSupport.backend();
        register("13800000202", "old123");

        RegisteredActivity codeScreen = open(1, "13800000202");
        assertEquals("密码重置", text(codeScreen, R.id.tv_title));
        Intent next = verifyCode(codeScreen, "13800000202");
        assertEquals(1, next.getIntExtra("registeredType", -1));
        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        submitPassword(passScreen, "new123");
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ResetDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(passScreen).getNextStartedActivity();

        logIn(login, "old123");
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "new123");
        TestSupport.waitUntil(() -> PrefsUtils.getBoolean2("login_type", false));
    }

    @Test
    public void emptyPhoneWrongCodeAndTakenPhoneAreRefused() {
        TestSupport.backend();
        RegisteredActivity codeScreen = open(0, "");
        codeScreen.findViewById(R.id.tv_get_phone).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        requestCode(codeScreen, "13800000203");
        ((EditText) codeScreen.findViewById(R.id.ed_code_pass)).setText("wrong");
        codeScreen.findViewById(R.id.tv_login).performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(codeScreen).getNextStartedActivity());

        register("13800000204", "abc123");
        Intent taken = new Intent().putExtra("registeredType", 0).putExtra("phoneNumber", "13800000204");
        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, taken).setup().get();
        submitPassword(passScreen, "abc123");
        TestSupport.waitUntil(() -> "账号已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static RegisteredActivity open(int registeredType, String phone) {
        // Granted, so that the permission request leaves no started activity behind.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("registeredType", registeredType).putExtra("phoneNumber", phone);
        return Robolectric.buildActivity(RegisteredActivity.class, intent).setup().get();
    }

    /**
     * Asks for the code; the button then counts down and cannot be tapped.
     */
    private static void requestCode(RegisteredActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.ed_user)).setText(phone);
        activity.findViewById(R.id.tv_get_phone).performClick();
        TestSupport.waitUntil(() -> text(activity, R.id.tv_get_phone).endsWith("s"));
        assertFalse(activity.findViewById(R.id.tv_get_phone).isEnabled());
    }

    private static Intent verifyCode(RegisteredActivity activity, String phone) {
        requestCode(activity, phone);
        ((EditText) activity.findViewById(R.id.ed_code_pass)).setText(TestSupport.backend().lastCode(phone));
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void submitPassword(SetPasswordActivity activity, String password) {
        ((EditText) activity.findViewById(R.id.ed_pass)).setText(password);
        ((EditText) activity.findViewById(R.id.ed_confirm_pass)).setText(password);
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();
    }

    private static void logIn(Intent intent, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_pass)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Creates the account on the stand-in.
     */
    private static void register(String phone, String password) {
        Done.count = 0;
        AuthService.getInstance().register(phone, password, new Done());
        TestSupport.waitUntil(() -> Done.count == 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static class Done implements AuthCallback {
        static int count;

        @Override
        public void onSuccess(String response) {
            count++;
        }

        @Override
        public void onFailure(int code) {
            count++;
        }
    }
}
