package com.dranotia.fochier.fochierproject.mainPackage.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.BaseLoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import app.ui.PassTextWatcher;
import app.ui.UserTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen. It closes itself when a START_COMPANY_FINISH message arrives on the bus, and it
 * pre-fills the user field from the "phoneNumber" extra.
 */
public class LoginActivity extends BaseLoginActivity implements View.OnClickListener {
    private ImageView ig_user_phone;
    private ImageView ig_pass;
    private ImageView ig_arrow;
    private EditText ed_user;
    private EditText ed_pass;
    private RelativeLayout rl_word, rl_user, rl_pass, rl_bottom;

    private TextView tv_forget_pass, tv_registered, tv_login;

    // Accessors used by the input text watchers
    public static EditText getUserEdit(LoginActivity activity) {
        return activity.ed_user;
    }

    public static void updateUserState(LoginActivity activity, boolean result) {
        activity.setUserState(result);
    }

    public static EditText getPassEdit(LoginActivity activity) {
        return activity.ed_pass;
    }

    public static void updatePassState(LoginActivity activity, boolean result) {
        activity.setPassState(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onParentClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bus registration is tied to the activity's lifetime and released in onDestroy.
        // Otherwise the bus would keep delivering to a finished activity.
        EventBus.getDefault().register(this);

        // initView must run first. initListener and initData both dereference the views it looks
        // up.
        initView();

        initListener();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // Only START_COMPANY_FINISH closes this screen; other message types are ignored. Delivery
        // runs on the main thread, so finish() is called on the UI thread.
        if (bean.messageType == Constants.MessageType.START_COMPANY_FINISH) {
            finish();
        }
    }

    private void initView() {
        ig_user_phone = (ImageView) findViewById(R.id.ig_user_phone);
        ig_arrow = (ImageView) findViewById(R.id.ig_arrow);
        ed_user = (EditText) findViewById(R.id.ed_user);
        ig_pass = (ImageView) findViewById(R.id.ig_pass);
        ed_pass = (EditText) findViewById(R.id.ed_pass);
        rl_user = (RelativeLayout) findViewById(R.id.rl_user);
        rl_pass = (RelativeLayout) findViewById(R.id.rl_pass);
        tv_forget_pass = (TextView) findViewById(R.id.tv_forget_pass);
        tv_registered = (TextView) findViewById(R.id.tv_registered);
        tv_login = (TextView) findViewById(R.id.tv_login);
        rl_word = (RelativeLayout) findViewById(R.id.rl_word);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);

        initViews();
    }

    private void initViews() {

    }

    private void initData() {
        // If the extra is null or empty, the user field is left as the layout defines it.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");

        if (!TextUtils.isEmpty(phoneNumber))
            ed_user.setText(phoneNumber);
    }

    private void initListener() {
        tv_login.setOnClickListener(this);
        tv_forget_pass.setOnClickListener(this);
        ig_arrow.setOnClickListener(this);
        tv_registered.setOnClickListener(this);

        // The watchers reach back into this activity through the static accessors above to read
        // the fields and update the row states.
        ed_user.addTextChangedListener(new UserTextWatcher(this));
        ed_pass.addTextChangedListener(new PassTextWatcher(this));
    }

    /**
     * true gives the normal icons and grey row (#bababa); false gives the selected icons and
     * orange row (#e86a32).
     */
    private void setUserState(boolean result) {
        if (result) {
            ig_user_phone.setImageResource(R.drawable.user_phone_normal);
            rl_user.setBackgroundColor(Color.parseColor("#bababa"));
            ig_arrow.setImageResource(R.drawable.user_arrow);
        } else {
            ig_user_phone.setImageResource(R.drawable.user_phone_select);
            rl_user.setBackgroundColor(Color.parseColor("#e86a32"));
            ig_arrow.setImageResource(R.drawable.user_arrow_select);
        }
    }

    private void setPassState(boolean result) {
        if (result) {
            ig_pass.setImageResource(R.drawable.password_normal);
            rl_pass.setBackgroundColor(Color.parseColor("#bababa"));
        } else {
            ig_pass.setImageResource(R.drawable.password_select);
            rl_pass.setBackgroundColor(Color.parseColor("#e86a32"));
        }
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click before the ids below are matched. Ids not listed get no
        // handling here.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_forget_pass:
                forgetPass();
                break;
            case R.id.tv_registered:
                openRegister(ed_user.getText().toString());
                break;
            case R.id.tv_login:
                login(ed_user.getText().toString(), ed_pass.getText().toString());
                break;
        }
    }

    private void forgetPass() {
        Intent intent = new Intent(LoginActivity.this, RegisteredActivity.class);
        // Reuses the registration screen with registeredType 1 and passes the current user text,
        // which may be empty.
        intent.putExtra("registeredType", 1);
        intent.putExtra("phoneNumber", ed_user.getText().toString());
        startActivity(intent);
    }
}
