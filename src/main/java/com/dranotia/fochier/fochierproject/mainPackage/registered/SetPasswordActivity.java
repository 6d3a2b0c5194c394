/*
 * Runs the second step of the flow. The user chooses and confirms a password, and registeredType
 * decides whether the number from RegisteredActivity is registered or has its password reset.
 * Watchers, callbacks and dialog listeners in other classes reach the fields and the follow-up
 * actions through the static accessors. After registration a dialog can lead back to the login
 * screen or log in at once with the new password. After a reset a notice dialog is shown. Both
 * exits post an EventBus message that closes RegisteredActivity, and a successful login saves the
 * session to preferences before opening MyCompanyActivity.
 */
package com.dranotia.fochier.fochierproject.mainPackage.registered;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import app.ui.AppContext;
import app.ui.AuthService;
import app.ui.DialogAccountListener;
import app.ui.DialogExitListener;
import app.ui.DialogFinishListener;
import org.greenrobot.eventbus.EventBus;
import app.ui.LoginCallback;
import app.ui.PassInputWatcher;
import app.ui.PasswordWatcher;
import app.ui.PrefsUtils;
import app.ui.RegisterAccountCallback;
import app.ui.RegisterDialog;
import app.ui.ResetDialog;
import app.ui.ResetPasswordCallback;
import app.ui.ViewUtils;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private TextView backButton;
    private TextView submitButton;
    private EditText passInput;
    private ImageView passIcon;
    private RelativeLayout passContainer;
    private EditText confirmInput;
    private ImageView confirmIcon;
    private RelativeLayout confirmContainer;
    private TextView titleView;
    private TextView errorView;
    private TextView passErrorView;

    /**
     * 1 means password reset and any other value registration, as on the previous screen.
     */
    private int registeredType;
    /**
     * The number from the verification step, used for register, reset and login, and prefilled on
     * the login screen.
     */
    private String phoneNumber;
    /**
     * Created once in initFromIntent and shared through getGson; serializes the login result
     * before it is stored.
     */
    private Gson gson;

    /**
     * Static accessors let the watcher, dialog listener and callback classes reach private
     * members.
     */
    public static Gson getGson(SetPasswordActivity activity) {
        return activity.gson;
    }

    public static void closePage(SetPasswordActivity activity) {
        activity.openLogin();
    }

    public static void loginWithAccount(SetPasswordActivity activity, String pass) {
        activity.loginWithPassword(pass);
    }

    public static void onRegistered(SetPasswordActivity activity, String pass) {
        activity.showConfirmDialog(pass);
    }

    public static void onResetSuccess(SetPasswordActivity activity) {
        activity.showNoticeDialog();
    }

    public static EditText getPasswordInput(SetPasswordActivity activity) {
        return activity.passInput;
    }

    public static EditText getConfirmInput(SetPasswordActivity activity) {
        return activity.confirmInput;
    }

    public static void setPassEmpty(SetPasswordActivity activity, boolean isEmpty) {
        activity.setPassHighlight(isEmpty);
    }

    public static void setConfirmEmpty(SetPasswordActivity activity, boolean isEmpty) {
        activity.setConfirmHighlight(isEmpty);
    }

    public static void updateSubmitState(SetPasswordActivity activity) {
        activity.updateSubmitButton();
    }

    /**
     * The "两次密码输入不一致" hint (tv_ver_pass).
     */
    public static TextView getMismatchHint(SetPasswordActivity activity) {
        return activity.passErrorView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // All setup happens inside initFromIntent. This screen never registers with EventBus; it
        // only posts to it.
        initFromIntent();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.ig_back);
        submitButton = findViewById(R.id.tv_login);
        passIcon = findViewById(R.id.ig_pass);
        passInput = findViewById(R.id.ed_pass);
        passContainer = findViewById(R.id.rl_pass);
        confirmIcon = findViewById(R.id.ig_confirm_pass);
        confirmInput = findViewById(R.id.ed_confirm_pass);
        confirmContainer = findViewById(R.id.rl_confirm_pass);
        errorView = findViewById(R.id.tv_ver_err);
        passErrorView = findViewById(R.id.tv_ver_pass);
        // The watchers are added as soon as their fields are found, before the titles and click
        // listeners are set.
        addTextWatchers();
    }

    private void initFromIntent() {
        Intent intent = getIntent();
        registeredType = intent.getIntExtra("registeredType", 0);
        phoneNumber = intent.getStringExtra("phoneNumber");
        gson = new Gson();
        bindViews();
        applyTitles();
        bindListeners();
    }

    private void applyTitles() {
        // type 1 means password reset, anything else is a new registration
        if (registeredType == 1) {
            titleView.setText("密码重置");
            submitButton.setText("提交");
        } else {
            titleView.setText("用户注册");
            submitButton.setText("注册");
        }
        // The mismatch hint starts hidden; getMismatchHint is the way a watcher can show it later.
        passErrorView.setVisibility(View.GONE);
    }

    private void addTextWatchers() {
        passInput.addTextChangedListener(new PassInputWatcher(this));
        confirmInput.addTextChangedListener(new PasswordWatcher(this));
    }

    private void setPassHighlight(boolean isDefault) {
        if (isDefault) {
            passIcon.setImageResource(R.drawable.password_normal);
            passContainer.setBackgroundColor(Color.parseColor("#bababa"));
        } else {
            passIcon.setImageResource(R.drawable.password_select);
            passContainer.setBackgroundColor(Color.parseColor("#e86a32"));
        }
    }

    private void setConfirmHighlight(boolean isDefault) {
        if (isDefault) {
            confirmIcon.setImageResource(R.drawable.confirm_normal);
            confirmContainer.setBackgroundColor(Color.parseColor("#bababa"));
        } else {
            confirmIcon.setImageResource(R.drawable.confirm_select);
            confirmContainer.setBackgroundColor(Color.parseColor("#e86a32"));
        }
    }

    private void updateSubmitButton() {
        String pass = passInput.getText().toString().trim();
        String confirm = confirmInput.getText().toString().trim();
        // Enabled only when the trimmed password is non-empty, passes ViewUtils.isValidPassword
        // and equals the trimmed confirmation. A confirmation that differs by one character keeps
        // the button disabled. Spaces at either end are ignored, so " ab " matches "ab".
        if (TextUtils.isEmpty(pass) || !ViewUtils.isValidPassword(pass) || TextUtils.isEmpty(confirm) || !pass.equals(confirm)) {
            submitButton.setBackgroundResource(R.drawable.shape_login_normal_bg);
            submitButton.setEnabled(false);
        } else {
            submitButton.setBackgroundResource(R.drawable.select_login_pass);
            submitButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.tv_login:
                submitForm();
                break;
        }
    }

    private void submitForm() {
        // Repeats the button rules, with a separate message for each failure. The checks run in
        // order: empty, invalid, confirmation empty, mismatch. Only after all of them pass does
        // the type choose between reset and registration.
        String pass = passInput.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ViewUtils.isValidPassword(pass)) {
            Toast.makeText(this, "密码不符合要求", Toast.LENGTH_SHORT).show();
            return;
        }
        String confirm = confirmInput.getText().toString().trim();
        if (TextUtils.isEmpty(confirm)) {
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
        } else if (!pass.equals(confirm)) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        } else if (registeredType == 1) {
            resetPassword(pass);
        } else {
            registerWithPassword(pass);
        }
    }

    private void registerWithPassword(String pass) {
        // The callback also receives the plain password, which matches onRegistered's signature
        // that carries it on to the confirmation dialog.
        AuthService.getInstance().register(phoneNumber, pass, new RegisterAccountCallback(this, pass));
    }

    private void resetPassword(String pass) {
        AuthService.getInstance().updatePassword(phoneNumber, pass, new ResetPasswordCallback(this));
    }

    private void showConfirmDialog(String pass) {
        RegisterDialog dialog = new RegisterDialog(this);
        // Both listeners hold the dialog. The account listener also holds the password, which
        // loginWithAccount needs to log in without the user typing it again.
        dialog.setLoginClickListener(new DialogFinishListener(this, dialog));
        dialog.setPerfectClickListener(new DialogAccountListener(this, dialog, pass));
        dialog.show();
    }

    private void showNoticeDialog() {
        ResetDialog dialog = new ResetDialog(this);
        dialog.setLoginClickListener(new DialogExitListener(this, dialog));
        dialog.show();
    }

    private void loginWithPassword(String pass) {
        // With no network the automatic login is skipped, and the user lands on the login screen
        // with the number prefilled.
        if (!ViewUtils.isNetworkConnected()) {
            openLogin();
        } else {
            AuthService.getInstance().login(phoneNumber, pass, new LoginCallback(this));
        }
    }

    public void handleLoginResult(LoginResultBean result) {
        // A result without a user counts as a failed login. The toast uses the application context
        // rather than this activity.
        if (result.user == null) {
            Toast.makeText(AppContext.getContext(), "登录失败", Toast.LENGTH_SHORT).show();
        } else {
            // As on the login screen, the password is not kept on the device.
            result.user.password = null;
            // The JSON snapshot is taken after the password is cleared, so it holds no password.
            // The user id, token and login flag are then stored under their own keys.
            PrefsUtils.putString2("login_bean", gson.toJson(result));
            PrefsUtils.putString2("login_user", result.user.userId);
            PrefsUtils.putString2("login_password", result.user.password);
            PrefsUtils.putString2("login_token", result.token);
            PrefsUtils.putBoolean2("login_type", true);
            openMyCompany();
        }
    }

    private void openMyCompany() {
        Intent intent = new Intent();
        intent.setClass(this, MyCompanyActivity.class);
        startActivity(intent);
        // Posted after the new screen starts and before this one finishes, so RegisteredActivity
        // closes as well.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.START_COMPANY_FINISH));
        finish();
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        // REGISTER_FINISH closes RegisteredActivity, so pressing back from the login screen does
        // not return to either step of this flow.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.REGISTER_FINISH));
        finish();
    }
}
