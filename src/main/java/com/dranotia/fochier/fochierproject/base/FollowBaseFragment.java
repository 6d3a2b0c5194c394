/*
 * List fragment with a login gate. It uses layout_follow_base and runs the parent's list setup
 * before finding the login overlay and wiring its button. checkLogin reads login_type and posts a
 * login tip when the user is not logged in. showEmpty and showContent post this class's own
 * runnables in place of the parent's.
 */
package com.dranotia.fochier.fochierproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.trade.hk.R;

import app.ui.FollowLoginClickListener;
import app.ui.ContentRunnable;
import app.ui.EmptyRunnable;
import app.ui.LoginTipRunnable;
import app.ui.PrefsUtils;

public abstract class FollowBaseFragment extends RecBaseFragment {
    private RelativeLayout rl_Login;
    private TextView tv_login;

    public static void startLogin(FollowBaseFragment fragment) {
        fragment.startLoginActivity();
    }

    public static RelativeLayout getLoginLayout(FollowBaseFragment fragment) {
        return fragment.rl_Login;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // This layout must contain the ids RecBaseFragment.findViews looks up, plus rl_Login and
        // tv_login.
        return R.layout.layout_follow_base;
    }

    @Override
    public void initView(View view) {
        // The parent's initView runs refreshData and loadData first, so rl_Login and tv_login are
        // still null during those calls.
        super.initView(view);
        initLoginViews(view);
        initLoginListener();
    }

    private void initLoginViews(View view) {
        rl_Login = (RelativeLayout) view.findViewById(R.id.rl_Login);
        tv_login = (TextView) view.findViewById(R.id.tv_login);
    }


    /**
     * 设置登录按钮点击监听
     */
    public void initLoginListener() {
        // The click listener is built with this fragment.
        tv_login.setOnClickListener(new FollowLoginClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 检查是否已登录，未登录时显示登录提示
     * @return
     */
    public boolean checkLogin(){
        // A missing login_type reads as false, i.e. not logged in.
        boolean isLogin = PrefsUtils.getBoolean2("login_type", false);
        if (!isLogin) {
            showLoginTip();
        }

        return isLogin;
    }

    /**
     * 显示登录提示
     */
    private void showLoginTip() {
        // Posting to the main-looper handler means callers off the UI thread still get the view
        // change on the UI thread.
        mainHandler.post(new LoginTipRunnable(this));
    }

    /**
     * Runs when a first load came back empty or failed: shows the empty view.
     */
    @Override
    public void showEmpty() {
        mainHandler.post(new EmptyRunnable(this));
    }

    /**
     * 设置内容视图
     */
    @Override
    public void showContent() {
        mainHandler.post(new ContentRunnable(this));
    }

    private void startLoginActivity() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // Passes the same phoneNumber extra that BaseFragment.checkAccess sends to LoginActivity.
        String phoneNumber = PrefsUtils.getString2("login_user", "");
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
    }
}
