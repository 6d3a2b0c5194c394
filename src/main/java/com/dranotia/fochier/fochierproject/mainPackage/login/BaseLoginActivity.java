/*
 * Provides the shared login screen: a fixed frame with a round logo, social-login icons and a
 * close button, into which each subclass inflates its own form. Subclasses call login with the
 * entered phone number and password. After local checks, login shows a loading dialog and passes a
 * LoginResponseHandler to AuthService. On success, onLoginSuccess stores the result in preferences
 * and replaces the whole task with MainActivity. The loading dialog and the Gson instance are
 * shared state that callback classes reach through the static helpers.
 */
package com.dranotia.fochier.fochierproject.mainPackage.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.registered.RegisteredActivity;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import app.ui.AppContext;
import app.ui.AuthService;
import app.ui.CircleTransform;
import app.ui.LoadingDialog;
import app.ui.LoginResponseHandler;
import app.ui.PayStateStore;
import app.ui.PrefsUtils;
import app.ui.ViewUtils;

public abstract class BaseLoginActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * 父布局
     */
    private RelativeLayout parentLayout;

    /**
     * 头像
     */
    private ImageView photoView;

    /**
     * 微博
     */
    private ImageView weiboView;

    /**
     * qq
     */
    private ImageView qqView;

    /**
     * 微信
     */
    private ImageView weixinView;

    /**
     * 关闭
     */
    private ImageView closeView;

    /**
     * Holds at most one dialog; showLoading always closes the previous one before creating
     * another.
     */
    private LoadingDialog loadingDialog;

    /**
     * Created in onCreate and used to serialise the login result, so it is null before onCreate
     * runs.
     */
    private Gson gson;

    /**
     * 供回调类关闭加载框
     */
    public static void dismissLoading(BaseLoginActivity activity) {
        // Static so a callback that holds only the activity can close the private dialog.
        activity.dismissLoading();
    }

    /**
     * 供回调类获取Gson
     */
    public static Gson getGson(BaseLoginActivity activity) {
        return activity.gson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because every findViewById call there looks up views in this
        // layout.
        setContentView(R.layout.layout_login_base);

        gson = new Gson();

        initViews();
        bindClicks();
    }

    /**
     * 子类提供的内容布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化
     */
    private void initViews() {
        // 父布局
        parentLayout = (RelativeLayout) findViewById(R.id.rl_parent);
        // 头像
        photoView = (ImageView) findViewById(R.id.ig_photo);
        // 微博
        weiboView = (ImageView) findViewById(R.id.ig_weibo);
        // QQ
        qqView = (ImageView) findViewById(R.id.ig_qq);
        // 微信
        weixinView = (ImageView) findViewById(R.id.ig_weixin);
        // 关闭
        closeView = (ImageView) findViewById(R.id.ig_close);

        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout containLayout = (FrameLayout) findViewById(R.id.fl_contain);
        // getLayoutId is called during onCreate, so a subclass's own fields set after
        // super.onCreate are not ready yet. The container is passed as parent but the view is not
        // attached, so the addView call below sets the size: full width and a height that wraps
        // the form.
        View v = inflater.inflate(getLayoutId(), containLayout, false);
        containLayout.addView(v, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        loadLogo();

    }

    /**
     * 头像
     */
    private void loadLogo() {
        // The logo is scaled to a 60 dp square, centre-cropped, then cut into a circle before it
        // is shown in photoView.
        Picasso.with(this)
                .load(R.drawable.logo)
                .resize(ViewUtils.dpToPx(60.0F), ViewUtils.dpToPx(60.0F))
                .centerCrop()
                .transform(new CircleTransform())
                .into(photoView);
    }

    /**
     * 事件点击
     */
    private void bindClicks() {
        // qq
        qqView.setOnClickListener(this);
        // 微博
        weiboView.setOnClickListener(this);
        // 微信
        weixinView.setOnClickListener(this);
        // 关闭
        closeView.setOnClickListener(this);
        // 点击空白
        parentLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the close button and the background have cases; any other id falls to the default
        // branch and nothing happens.
        switch (v.getId()) {

            case R.id.ig_close:
                finish();
                break;
            case R.id.rl_parent:
                // Hook for subclasses; the base class does nothing when the background is tapped.
                onParentClick();
                break;

            default:
                break;
        }
    }

    /**
     * 点击父布局
     */
    public void onParentClick() {
    }

    /**
     * 打开注册页面
     */
    public void openRegister(String phone) {
        Intent openRegister = new Intent(this,RegisteredActivity.class);
        // registeredType 0 and the phone number are the only extras the registration screen
        // receives from here.
        openRegister.putExtra("registeredType",0);
        openRegister.putExtra("phoneNumber", phone);
        startActivity(openRegister);
    }

    public void login(String user, String password) {
        // The checks run in order and only the first failure shows a message: empty phone number,
        // then empty password, then no network.
        if (TextUtils.isEmpty(user)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        }else
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        }else
        if (!ViewUtils.isNetworkConnected()) {
            Toast.makeText(this, "无网络连接", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the request so it covers the wait; dismissLoading closes
            // it again.
            showLoading();
            AuthService.getInstance().login(user, password, new LoginResponseHandler(this));
        }
    }

    public void onLoginSuccess(LoginResultBean loginResultBean) {
        dismissLoading();
        // A result without a user counts as a failure: the dialog is already closed and nothing is
        // stored. The toast uses AppContext rather than this activity.
        if (loginResultBean.user == null) {
            Toast.makeText(AppContext.getContext(), "登录失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password (its digest) is not kept on the device: it leaves the stored bean, and
        // "login_password" is removed.
        loginResultBean.user.password = null;
        // Serialised after the password field is cleared, so the stored JSON carries no password
        // value.
        PrefsUtils.putString2("login_bean", gson.toJson(loginResultBean));
        PrefsUtils.putString2("login_user", loginResultBean.user.userId);
        PrefsUtils.putString2("login_password", loginResultBean.user.password);
        PrefsUtils.putString2("login_token", loginResultBean.token);
        // Written after the bean, user id and token, just before navigation.
        PrefsUtils.putBoolean2("login_type", true);
        goToMain();
    }

    private void goToMain() {
        // The VIP status load is started before MainActivity opens.
        PayStateStore.getInstance().loadVipStatus();
        Intent openMain = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from the
        // main screen cannot return to login.
        openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openMain);
        finish();
    }

    private void showLoading() {
        dismissLoading();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when no dialog is showing, so it can be called repeatedly, as showLoading
        // and onLoginSuccess do.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
