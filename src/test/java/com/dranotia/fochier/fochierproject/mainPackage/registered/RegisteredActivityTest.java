/*
 * Covers sign-up and password reset through RegisteredActivity, which checks an SMS code, and
 * SetPasswordActivity, which sets the password. The extra registeredType 0 selects sign-up and 1
 * selects reset, and the extra is passed on to the password screen. open() keeps the code screen's
 * controller in a field so that @After can destroy it. verifyCode() reads the issued code from the
 * backend, and auth() turns an AuthService callback into "ok" or a failure code. The tests check
 * the dialog shown after success, the prefs written on login, and that a reset leaves only the new
 * password valid.
 */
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
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.trade.hk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.ui.AuthCallback;
import app.ui.AuthService;
import app.ui.PrefsUtils;
import app.ui.RegisterDialog;
import app.ui.ResetDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {

    private ActivityController<RegisteredActivity> codeScreen;

    /**
     * Destroyed, so that the EventBus keeps no subscriber of this test.
     */
    @After
    public void destroy() {
        codeScreen.destroy();
    }

    @Test
    public void registerWithSmsCodeThenTheNewAccountLogsIn() {
        RegisteredActivity activity = open(0, "");
        assertEquals("用户注册", text(activity, R.id.tv_title));
        Intent next = verifyCode(activity, "13800000201");
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The code screen passes its registeredType on; 0 is the sign-up flow, titled as
        // registration.
        assertEquals(0, next.getIntExtra("registeredType", -1));

        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        submitPassword(passScreen, "abc123");
        // The dialog appears after the async sign-up call returns, so the test polls for its type.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RegisterDialog);
        // "完善" logs the new account in and goes on to the company profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_perfect).performClick();
        // login_type is set by the login that tv_perfect triggers, so this wait ends only once
        // that login has run.
        TestSupport.waitUntil(() -> PrefsUtils.getBoolean2("login_type", false));
        assertEquals(MyCompanyActivity.class.getName(),
                shadowOf(passScreen).getNextStartedActivity().getComponent().getClassName());
        // The stored login_bean carries the new phone but no password field, and no login_password
        // pref is written.
        assertTrue(PrefsUtils.getString2("login_bean", "").contains("13800000201"));
        assertFalse(PrefsUtils.getString2("login_bean", "").contains("password"));
        assertEquals("", PrefsUtils.getString2("login_password", ""));
        // After the flow completes, the code screen that started it is finishing as well.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        // Creates the account with the old password before the reset flow starts.
        assertEquals("ok", auth(c -> AuthService.getInstance().register("13800000202", "old123", c)));

        // Type 1 opens the reset flow, prefilled with the phone passed in the intent.
        RegisteredActivity activity = open(1, "13800000202");
        assertEquals("密码重置", text(activity, R.id.tv_title));
        Intent next = verifyCode(activity, "13800000202");
        assertEquals(1, next.getIntExtra("registeredType", -1));
        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        submitPassword(passScreen, "new123");
        // A successful reset shows ResetDialog; its tv_login opens LoginActivity with the phone
        // filled in.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ResetDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(passScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000202", login.getStringExtra("phoneNumber"));
        assertTrue(activity.isFinishing());

        // 401 shows the old password is refused after the reset, while the new one logs in.
        assertEquals("401", auth(c -> AuthService.getInstance().login("13800000202", "old123", c)));
        assertEquals("ok", auth(c -> AuthService.getInstance().login("13800000202", "new123", c)));
    }

    @Test
    public void emptyPhoneWrongCodeAndTakenPhoneAreRefused() {
        RegisteredActivity activity = open(0, "");
        // With no phone typed, the code request stops at validation with a toast.
        activity.findViewById(R.id.tv_get_phone).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        requestCode(activity, "13800000203");
        ((EditText) activity.findViewById(R.id.ed_code_pass)).setText("wrong");
        activity.findViewById(R.id.tv_login).performClick();
        // A wrong code gets an async refusal toast and starts no next screen.
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals("ok", auth(c -> AuthService.getInstance().register("13800000204", "abc123", c)));
        // Opens the password screen straight with sign-up type and a phone already registered,
        // skipping the code step.
        Intent taken = new Intent().putExtra("registeredType", 0).putExtra("phoneNumber", "13800000204");
        SetPasswordActivity passScreen = Robolectric.buildActivity(SetPasswordActivity.class, taken).setup().get();
        submitPassword(passScreen, "abc123");
        // Sign-up with a taken phone is refused with this toast.
        TestSupport.waitUntil(() -> "账号已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private RegisteredActivity open(int registeredType, String phone) {
        // Resets the backend, so codes and accounts from other tests do not carry over.
        TestSupport.backend();
        // Granted, so that the permission request leaves no started activity behind.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtra("registeredType", registeredType).putExtra("phoneNumber", phone);
        codeScreen = Robolectric.buildActivity(RegisteredActivity.class, intent).setup();
        return codeScreen.get();
    }

    /**
     * Asks for the code; the button then counts down and cannot be tapped.
     */
    private static void requestCode(RegisteredActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.ed_user)).setText(phone);
        activity.findViewById(R.id.tv_get_phone).performClick();
        // While the countdown runs the button text ends in "s" and the button stays disabled,
        // which blocks repeat requests.
        TestSupport.waitUntil(() -> text(activity, R.id.tv_get_phone).endsWith("s"));
        assertFalse(activity.findViewById(R.id.tv_get_phone).isEnabled());
    }

    private static Intent verifyCode(RegisteredActivity activity, String phone) {
        requestCode(activity, phone);
        ((EditText) activity.findViewById(R.id.ed_code_pass)).setText(TestSupport.backend().lastCode(phone));
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();
        // peek waits without taking the intent, and getNextStartedActivity then takes it, so it is
        // read once.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void submitPassword(SetPasswordActivity activity, String password) {
        ((EditText) activity.findViewById(R.id.ed_pass)).setText(password);
        ((EditText) activity.findViewById(R.id.ed_confirm_pass)).setText(password);
        // The button enables only once both password fields are filled.
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Runs one AuthService call against the stand-in and answers "ok" or the failure code.
     */
    private static String auth(Consumer<AuthCallback> call) {
        TestSupport.backend();
        // The callback may run on another thread; AtomicReference gives the polling thread a
        // visible result.
        AtomicReference<String> result = new AtomicReference<>();
        call.accept(new AuthCallback() {
            @Override
            public void onSuccess(String response) {
                result.set("ok");
            }

            @Override
            public void onFailure(int code) {
                result.set(String.valueOf(code));
            }
        });
        // Blocks until either callback fires; a call that never answers ends in waitUntil's
        // timeout, whatever that does.
        TestSupport.waitUntil(() -> result.get() != null);
        return result.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
