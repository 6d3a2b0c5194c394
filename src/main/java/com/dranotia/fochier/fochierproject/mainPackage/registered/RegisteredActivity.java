/*
 * Runs the first step of sign-up or password reset. The user enters a phone number, requests a
 * verification code and submits it, and a verified code opens SetPasswordActivity with the same
 * type and number. Text watchers and service callbacks live in other classes and drive the screen
 * through the static accessors. They recolor the input rows and enable the submit button only
 * while both fields hold text. A 60-second resend lock is kept in preferences under sendCodeTime,
 * so it outlasts the activity and is redrawn on resume. The screen listens on EventBus and closes
 * itself when the password step posts either finish message.
 */
package com.dranotia.fochier.fochierproject.mainPackage.registered;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import app.ui.AuthService;
import app.ui.CodeInputWatcher;
import app.ui.CountdownTask;
import org.greenrobot.eventbus.EventBus;
import app.ui.Logger;
import app.ui.PrefsUtils;
import app.ui.SendCodeCallback;
import org.greenrobot.eventbus.Subscribe;
import app.ui.UserInputWatcher;
import app.ui.VerifyCodeCallback;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.ThreadMode;

public class RegisteredActivity extends BaseActivity implements View.OnClickListener {
    private TextView backButton;
    private EditText userInput;
    private ImageView phoneIcon;
    private RelativeLayout userContainer;
    private TextView titleView;
    private TextView errorView;

    private EditText codeInput;
    private ImageView codeIcon;
    private RelativeLayout codeContainer;

    private TextView getCodeButton;
    private TextView loginButton;

    /**
     * 1 selects password reset and any other value selects registration, with 0 when the extra is
     * absent; it is passed unchanged to the next screen.
     */
    private int registeredType;
    /**
     * The number used for verification and by the next screen. It is set from the intent and
     * replaced on each code request, but later typing in userInput does not change it.
     */
    private String phoneNumber;

    /**
     * Main-thread handler that carries the one-second countdown ticks; onPause drops all its
     * pending messages.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static accessors let the watcher and callback classes reach private members.
     */
    public static void updateCountdown(RegisteredActivity activity) {
        activity.updateCountdown();
    }

    public static void onCodeVerified(RegisteredActivity activity) {
        // Moves on to the password step without finishing this screen, so pressing back there
        // returns here.
        activity.goToSetPassword();
    }

    public static EditText getUserInput(RegisteredActivity activity) {
        return activity.userInput;
    }

    public static EditText getCodeInput(RegisteredActivity activity) {
        return activity.codeInput;
    }

    public static void updateUserState(RegisteredActivity activity, boolean isDefault) {
        activity.setUserHighlight(isDefault);
    }

    public static void updateCodeState(RegisteredActivity activity, boolean isDefault) {
        activity.setCodeHighlight(isDefault);
    }

    public static void refreshLoginButton(RegisteredActivity activity) {
        activity.refreshLoginButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        // Registered here and removed only in onDestroy, so finish messages posted while this
        // screen is stopped behind SetPasswordActivity still reach it, delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        loadIntentExtras();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // SetPasswordActivity posts REGISTER_FINISH when it returns to login and
        // START_COMPANY_FINISH after a successful login, so this screen does not stay under either
        // destination.
        if (bean.messageType == Constants.MessageType.REGISTER_FINISH) {
            finish();
        } else if (bean.messageType == Constants.MessageType.START_COMPANY_FINISH) {
            finish();
        }
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // A missing extra gives 0, which means registration.
        registeredType = intent.getIntExtra("registeredType", 0);
        phoneNumber = intent.getStringExtra("phoneNumber");
    }

    private void bindViews() {
        backButton = findViewById(R.id.ig_back);
        titleView = findViewById(R.id.tv_title);
        phoneIcon = findViewById(R.id.ig_user_phone);
        userInput = findViewById(R.id.ed_user);
        userContainer = findViewById(R.id.rl_user);
        errorView = findViewById(R.id.tv_ver_err);
        codeIcon = findViewById(R.id.ig_code_pass);
        codeInput = findViewById(R.id.ed_code_pass);
        codeContainer = findViewById(R.id.rl_code_pass);
        getCodeButton = findViewById(R.id.tv_get_phone);
        loginButton = findViewById(R.id.tv_login);
        // Listeners are attached before applyInitialState so that prefilling the number also
        // passes through UserInputWatcher. The countdown and button refresh run last, so both
        // reflect the final field contents.
        bindListeners();
        applyInitialState();
        updateCountdown();
        refreshLoginButton();
    }

    private void applyInitialState() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            userInput.setText(phoneNumber);
        }
        // type 1 means password reset, anything else is a new registration
        if (registeredType == 1) {
            titleView.setText("密码重置");
        } else {
            titleView.setText("用户注册");
        }
        errorView.setVisibility(View.GONE);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        addTextWatchers();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.tv_login:
                submitLogin();
                break;
            case R.id.tv_get_phone:
                requestVerificationCode();
                break;
        }
    }

    private void submitLogin() {
        // The code is trimmed, but the number sent is the stored phoneNumber, not the current text
        // of userInput. The code is therefore checked against the number it was requested for, or
        // the one passed in.
        String code = codeInput.getText().toString().trim();
        Logger.logWithTag("verTag", "trim:" + code);
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is empty only when the intent carried no number and no code has been requested on
        // this screen.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "手机号为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // VerifyCodeCallback receives this activity; onCodeVerified above is the entry point that
        // leads on to goToSetPassword.
        AuthService.getInstance().verifyCode(phoneNumber, code, new VerifyCodeCallback(this));
    }

    private void goToSetPassword() {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("registeredType", registeredType);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
    }

    private void requestVerificationCode() {
        // Stored without trimming, unlike the code in submitLogin.
        phoneNumber = userInput.getText().toString();
        Logger.logWithTag("verTag", "phoneNumber:" + phoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!ViewUtils.isNetworkConnected()) {
            Toast.makeText(this, "无网络连接", Toast.LENGTH_SHORT).show();
        } else {
            // The time is saved before the request goes out, so the 60-second lock starts even if
            // the request later fails.
            PrefsUtils.putLong2("sendCodeTime", System.currentTimeMillis());
            AuthService.getInstance().requestCode(phoneNumber, new SendCodeCallback(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the remaining time from the saved timestamp and restarts the ticks that
        // onPause removed.
        updateCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    // A new code may be requested 60 seconds after the last request
    private void updateCountdown() {
        long startTime = PrefsUtils.getLong2("sendCodeTime", 0l);
        // Worked example: with the last request 15.4 s ago, 15400/1000 is 15 and the button shows
        // 45s. Once 60 000 ms have passed it unlocks. With no saved time the default 0 makes the
        // lock already expired.
        if (System.currentTimeMillis() > startTime + 60 * 1000) {
            handler.removeCallbacksAndMessages(null);
            setCountdownState(false, 0);
        } else {
            setCountdownState(true, (int) (60 - (System.currentTimeMillis() - startTime) / 1000));
            // Each call posts at most one tick. Clearing the handler here on unlock and in onPause
            // stops any tick still waiting.
            handler.postDelayed(new CountdownTask(this), 1000);
        }
    }

    private void setCountdownState(boolean active, int remain) {
        if (active) {
            getCodeButton.setText(remain + "s");
            // While the count runs the button is disabled, so no second request can be sent in
            // that window.
            getCodeButton.setEnabled(false);
            getCodeButton.setBackgroundResource(R.drawable.shape_code_send_bg);
        } else {
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
            getCodeButton.setBackgroundResource(R.drawable.shape_login_bg);
        }
    }

    private void addTextWatchers() {
        userInput.addTextChangedListener(new UserInputWatcher(this));
        codeInput.addTextChangedListener(new CodeInputWatcher(this));
    }

    private void setUserHighlight(boolean isDefault) {
        // True gives the grey normal icon and background; false gives the orange selected look.
        if (isDefault) {
            phoneIcon.setImageResource(R.drawable.user_phone_normal);
            userContainer.setBackgroundColor(Color.parseColor("#bababa"));
        } else {
            phoneIcon.setImageResource(R.drawable.user_phone_select);
            userContainer.setBackgroundColor(Color.parseColor("#e86a32"));
        }
    }

    private void refreshLoginButton() {
        String phone = userInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // Both values are trimmed, so a field holding only spaces counts as empty and keeps the
        // button disabled.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            loginButton.setBackgroundResource(R.drawable.shape_login_normal_bg);
            loginButton.setEnabled(false);
        } else {
            loginButton.setBackgroundResource(R.drawable.shape_login_bg);
            loginButton.setEnabled(true);
        }
    }

    private void setCodeHighlight(boolean isDefault) {
        if (isDefault) {
            codeIcon.setImageResource(R.drawable.phone_code_normal);
            codeContainer.setBackgroundColor(Color.parseColor("#bababa"));
        } else {
            codeIcon.setImageResource(R.drawable.phone_code_select);
            codeContainer.setBackgroundColor(Color.parseColor("#e86a32"));
        }
    }
}
