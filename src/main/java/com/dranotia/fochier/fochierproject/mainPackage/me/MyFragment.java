package com.dranotia.fochier.fochierproject.mainPackage.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.FeedbackActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.SettingsActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

import app.ui.CircleTransform;
import app.ui.DateUtils;
import app.ui.MeAvatarCallback;
import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;
import app.ui.UpdateDialog;
import app.ui.VipThreeDialog;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Me" tab. It shows login state, avatar, VIP level and the unread dot, and routes each row either
 * to its screen or to LoginActivity when not logged in.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout rl_news, rl_update, rl_customer, rl_feedback, rl_vip, rl_my_shop;
    private RelativeLayout rl_my_vip;

    private TextView tv_v3, tv_vip_number, tv_vip3_type;

    private ImageButton ig_set;
    private ImageView ig_cir;

    private TextView tv_info, tv_company_set;
    private ImageView ig_photo;

    private ImageView ig_bg;

    // Accessor used by the avatar load callback
    public static ImageView getPhotoView(MyFragment fragment) {
        return fragment.ig_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subscription spans onCreate to onDestroy, not the view's lifetime. View fields stay
        // null until initView has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // NEW_MESSAGE only re-evaluates the unread dot. VIP_MESSAGE redraws the whole header,
        // including the VIP section, once initView has bound it; onResume redraws it anyway.
        if (bean.messageType == Constants.MessageType.NEW_MESSAGE) {
            updateNewsBadge();
        } else if (bean.messageType == Constants.MessageType.VIP_MESSAGE && tv_info != null) {
            refreshUserInfo();
        }
    }

    /**
     * Toggles ig_cir: the dot is visible when logged
     * in and at least one stored message is unread, and hidden otherwise.
     */
    private void updateNewsBadge() {
        if (PrefsUtils.getBoolean2("login_type", false)) {
            boolean hasNews = hasUnreadNews();

            if (ig_cir != null) {
                if (hasNews) {
                    ig_cir.setVisibility(View.VISIBLE);
                } else {
                    ig_cir.setVisibility(View.GONE);
                }
            }
        } else if (ig_cir != null) {
            ig_cir.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true at the first message whose isNews is not 1. An empty list returns false.
     */
    private boolean hasUnreadNews() {
        boolean hasNews = false;
        List<SystemMessageBean> messages = SystemMessageDao.getInstance(getContext()).getMessages();

        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isNews != 1) {
                hasNews = true;
                break;
            }
        }

        return hasNews;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // findViews must come first. initNews and initListener both use the views it assigns.
        findViews(view);

        initNews();

        initListener();
    }

    private void findViews(View view) {
        ig_set = (ImageButton) view.findViewById(R.id.ig_set);
        rl_news = (RelativeLayout) view.findViewById(R.id.rl_news);
        ig_cir = (ImageView) view.findViewById(R.id.ig_cir);
        ig_photo = (ImageView) view.findViewById(R.id.ig_photo);
        tv_info = (TextView) view.findViewById(R.id.tv_name);
        tv_company_set = (TextView) view.findViewById(R.id.tv_company_set);
        rl_update = (RelativeLayout) view.findViewById(R.id.rl_update);
        rl_customer = (RelativeLayout) view.findViewById(R.id.rl_customer);
        rl_vip = (RelativeLayout) view.findViewById(R.id.rl_vip);
        rl_feedback = (RelativeLayout) view.findViewById(R.id.rl_feedback);
        ig_bg = (ImageView) view.findViewById(R.id.ig_bg);
        rl_my_shop = (RelativeLayout) view.findViewById(R.id.rl_my_shop);
        tv_v3 = (TextView) view.findViewById(R.id.tv_v3);
        tv_vip_number = (TextView) view.findViewById(R.id.tv_vip_number);
        tv_vip3_type = (TextView) view.findViewById(R.id.tv_vip3_type);

        rl_my_vip = (RelativeLayout) view.findViewById(R.id.rl_my_vip);
    }

    private void initNews() {
        updateNewsBadge();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume updates the header after returning from login, settings or
        // other screens.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        boolean type = PrefsUtils.getBoolean2("login_type", false);
        String loginInfo = PrefsUtils.getString2("login_bean", "");

        // The user counts as logged out if either the login flag is false or the stored bean
        // string is empty.
        if (!type || TextUtils.isEmpty(loginInfo)) {
            // 不是登录状态
            loadAvatar("");
            tv_info.setText("登录");

            tv_v3.setVisibility(View.GONE);
            tv_vip3_type.setVisibility(View.GONE);
            tv_vip_number.setText("暂未开通会员");
        } else {
            // 是登录状态
            Gson gson = new Gson();
            // "login_bean" holds the LoginResultBean as JSON. The avatar url and userId come from
            // its user object.
            LoginResultBean loginResultBean = gson.fromJson(loginInfo, LoginResultBean.class);

            loadAvatar(loginResultBean.user.url);

            tv_info.setText(loginResultBean.user.userId);

            refreshVipInfo();
        }
    }

    private void refreshVipInfo() {
        // A missing level reads as -1. Below 1 means no membership. Levels 1 to 3 show the label,
        // and only 3 also shows tv_v3. Levels above 3 change nothing.
        int vipType = PrefsUtils.getInt2("vip_level", -1);

        if (vipType < 1) {
            tv_v3.setVisibility(View.GONE);
            tv_vip3_type.setVisibility(View.GONE);
            tv_vip_number.setText("暂未开通会员");
        } else if (vipType == 1) {
            long start = PrefsUtils.getLong2("vip_start_time", 0L);
            long last = PrefsUtils.getLong2("vip_end_time", 0L);

            // The period is written as "yyyy.MM-yyyy.MM" only when both stored times are positive.
            // Otherwise tv_vip_number keeps whatever text it had.
            if (start > 0 && last > 0) {
                tv_vip_number.setText(DateUtils.formatDate(start, "yyyy.MM") + "-" + DateUtils.formatDate(last, "yyyy.MM"));
            }

            tv_v3.setVisibility(View.GONE);
            tv_vip3_type.setVisibility(View.VISIBLE);
            tv_vip3_type.setText("VIP1");
        } else if (vipType == 2) {
            long start = PrefsUtils.getLong2("vip_start_time", 0L);
            long last = PrefsUtils.getLong2("vip_end_time", 0L);

            if (start > 0 && last > 0) {
                tv_vip_number.setText(DateUtils.formatDate(start, "yyyy.MM") + "-" + DateUtils.formatDate(last, "yyyy.MM"));
            }

            tv_v3.setVisibility(View.GONE);
            tv_vip3_type.setVisibility(View.VISIBLE);
            tv_vip3_type.setText("VIP2");
        } else if (vipType == 3) {
            long start = PrefsUtils.getLong2("vip_start_time", 0L);
            long last = PrefsUtils.getLong2("vip_end_time", 0L);

            if (start > 0 && last > 0) {
                tv_vip_number.setText(DateUtils.formatDate(start, "yyyy.MM") + "-" + DateUtils.formatDate(last, "yyyy.MM"));
            }

            tv_v3.setVisibility(View.VISIBLE);
            tv_vip3_type.setVisibility(View.VISIBLE);
            tv_vip3_type.setText("VIP3");
        }
    }

    /**
     * Both paths render a 65dp square image with a circular crop. An empty url loads the local
     * placeholder with no callback. A real url reports back through MeAvatarCallback, which
     * reaches ig_photo via getPhotoView.
     */
    private void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            Picasso.with(getContext())
                    .load(R.drawable.error_user)
                    .transform(new CircleTransform())
                    .resize(ViewUtils.dpToPx(65.0F), ViewUtils.dpToPx(65.0F))
                    .into(ig_photo);
        } else {
            Picasso.with(getContext()).load(url).resize(ViewUtils.dpToPx(65.0F), ViewUtils.dpToPx(65.0F))
                    .transform(new CircleTransform())
                    .into(ig_photo, new MeAvatarCallback(this));
        }
    }

    private void initListener() {
        ig_set.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        rl_customer.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
        rl_vip.setOnClickListener(this);
        rl_my_shop.setOnClickListener(this);
        tv_company_set.setOnClickListener(this);
        ig_photo.setOnClickListener(this);
        tv_info.setOnClickListener(this);

        rl_my_vip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Name and photo share one action. It opens login only when not already logged in;
            // otherwise the tap does nothing.
            case R.id.tv_name:
            case R.id.ig_photo:
                login();
                break;
            case R.id.ig_set:
                settings();
                break;
            case R.id.rl_customer:
                customer();
                break;
            case R.id.rl_news:
                message();
                break;
            case R.id.tv_company_set:
                company();
                break;
            case R.id.rl_my_vip:
                myVip();
                break;
            case R.id.rl_my_shop:
                myShop();
                break;
            case R.id.rl_update:
                updateVersion();
                break;
            case R.id.rl_vip:
                history();
                break;
            case R.id.rl_feedback:
                feedback();
                break;
        }
    }

    private void myVip() {
        int vipType = PrefsUtils.getInt2("vip_level", -1);

        // Only level 3 opens the dialog; every other level does nothing.
        if (vipType == 3) {
            VipThreeDialog vipThreeDialog = new VipThreeDialog(getActivity());
            vipThreeDialog.show();
        }
    }

    private void customer() {
        Intent intent = new Intent(getContext(), ContactActivity.class);
        startActivity(intent);
    }

    private void company() {
        Intent intent = new Intent();

        // Company, shop and message rows all use the same gate. A logged-out tap goes to
        // LoginActivity instead of the target screen.
        if (PrefsUtils.getBoolean2("login_type", false)) {
            intent.setClass(getContext(), MyCompanyActivity.class);
        } else {
            intent.setClass(getContext(), LoginActivity.class);
        }

        startActivity(intent);
    }

    private void login() {
        boolean result = PrefsUtils.getBoolean2("login_type", false);

        if (!result) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
    }

    private void myShop() {
        Intent intent = new Intent();

        if (PrefsUtils.getBoolean2("login_type", false)) {
            intent.setClass(getContext(), MyShopActivity.class);
        } else {
            intent.setClass(getContext(), LoginActivity.class);
        }

        startActivity(intent);
    }

    private void settings() {
        Intent intent = new Intent(getContext(), SettingsActivity.class);

        startActivity(intent);
    }

    private void message() {
        Intent intent = new Intent();

        if (PrefsUtils.getBoolean2("login_type", false)) {
            intent.setClass(getContext(), MessageActivity.class);
        } else {
            intent.setClass(getContext(), LoginActivity.class);
        }

        startActivity(intent);
    }

    private void updateVersion() {
        showUpdateDialog();
    }

    private void history() {
        // The rl_vip row opens HistoryActivity.
        Intent intent = new Intent(getContext(), HistoryActivity.class);

        startActivity(intent);
    }

    private void feedback() {
        Intent intent = new Intent(getContext(), FeedbackActivity.class);

        startActivity(intent);
    }

    private void showUpdateDialog() {
        UpdateDialog updateDialog = new UpdateDialog(getActivity());
        updateDialog.show();
    }

}
