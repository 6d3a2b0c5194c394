/*
 * Drives the settings screen, where every row click goes through one onClick switch to either
 * another screen or an action. The login state is the boolean login_type in PrefsUtils.
 * updateLoginText labels tv_outLogin from it, first in initViews and again in onResume, and
 * toggleLogin either clears the stored session or opens LoginActivity. Cache clearing reads the
 * size first, clears the external and internal cache, and reports the amount in a toast.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageSetActivity;
import com.trade.hk.R;

import app.ui.CacheUtils;
import app.ui.PayStateStore;
import app.ui.PrefsUtils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private RelativeLayout settingsLayout;
    private RelativeLayout clearCacheLayout;
    private RelativeLayout customerLayout;
    private TextView logoutText;
    private RelativeLayout aboutLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initViews();
        setListeners();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.ig_back);
        settingsLayout = (RelativeLayout) findViewById(R.id.rl_set);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.rl_delete);
        customerLayout = (RelativeLayout) findViewById(R.id.rl_customer);
        logoutText = (TextView) findViewById(R.id.tv_outLogin);
        aboutLayout = (RelativeLayout) findViewById(R.id.rl_about);
        updateLoginText();
    }

    /**
     * Only the five views wired here get this listener, and each of their clicks lands in onClick
     * below.
     */
    private void setListeners() {
        settingsLayout.setOnClickListener(this);
        backView.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
    }

    /**
     * Logging out clears the login flag, token, password and vip_dialog_show, drops the stored
     * VIP state (updateVipInfo(null)), then closes this screen. login_user is kept, which lets
     * LoginActivity prefill phoneNumber on the next login.
     */
    private void toggleLogin() {
        // login_type defaults to false, so when nothing is stored the user counts as logged out
        // and this branch opens LoginActivity.
        boolean isLoggedIn = PrefsUtils.getBoolean2("login_type", false);
        if (isLoggedIn) {
            PrefsUtils.putBoolean2("login_type", false);
            PrefsUtils.putString2("login_token", "");
            PrefsUtils.putString2("login_password", "");
            PrefsUtils.putBoolean2("vip_dialog_show", false);
            PayStateStore.getInstance().updateVipInfo(null);
            finish();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("phoneNumber", PrefsUtils.getString2("login_user", ""));
            startActivity(intent);
        }
    }

    /**
     * Reading login_type again here makes the label follow a login completed in LoginActivity once
     * this screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateLoginText();
    }

    private void updateLoginText() {
        boolean isLoggedIn = PrefsUtils.getBoolean2("login_type", false);
        if (isLoggedIn) {
            logoutText.setText("退出登录");
        } else {
            logoutText.setText("登录");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.rl_about:
                openAbout();
                break;
            case R.id.rl_set:
                openMessageSettings();
                break;
            case R.id.rl_delete:
                clearCache();
                break;
            case R.id.rl_customer:
                toggleLogin();
                break;
            default:
                break;
        }
    }

    private void openAbout() {
        Intent intent = new Intent(this, BalaIntroActivity.class);
        startActivity(intent);
    }

    private void openMessageSettings() {
        Intent intent = new Intent(this, MessageSetActivity.class);
        startActivity(intent);
    }

    /**
     * The size is read before clearing so the toast can report what was removed. If reading
     * throws, cacheSize stays null and TextUtils.isEmpty suppresses the toast, but both clears
     * still run. For example, a size string "12MB" gives the toast text "已清理：12MB缓存".
     */
    private void clearCache() {
        String cacheSize = null;
        try {
            cacheSize = CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheUtils.clearExternalCache(this);
        CacheUtils.clearInternalCache(this);
        if (!TextUtils.isEmpty(cacheSize)) {
            Toast.makeText(this, "已清理：" + cacheSize + "缓存", Toast.LENGTH_SHORT).show();
        }
        try {
            CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
