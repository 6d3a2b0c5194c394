/*
 * Shows a read-only company profile. It loads a UserInfoBean through a UserInfoLoader whose result
 * goes to a MyCompanyUserInfoListener. The listener and task classes reach the private bean and
 * each text view through static accessors. refreshViews runs a MyCompanyRefreshTask on the UI
 * thread to write the bean into the views. The edit button opens CompanySetActivity with the
 * current bean, and a DETAIL_SUBMIT event from a successful save there reloads the data.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;
import com.trade.hk.R;

import app.ui.MyCompanyBackClickListener;
import app.ui.MyCompanyRefreshTask;
import app.ui.MyCompanyEditClickListener;
import app.ui.MyCompanyUserInfoListener;
import app.ui.UserInfoLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCompanyActivity extends BaseActivity {
    /**
     * Stays null until setUserInfo is called, so opening the editor earlier passes a null extra,
     * which CompanySetActivity replaces with an empty bean.
     */
    private UserInfoBean userInfo;
    private ImageView backButton;
    private TextView orderSetButton;
    private TextView nameView;
    private TextView addressView;
    private TextView industryView;
    private TextView contactView;
    private TextView contactNumberView;
    private TextView emailView;
    private TextView urlView;
    private TextView peopleView;
    private TextView moneyView;
    private TextView introView;

    // Static entry points for the listener and task classes.
    public static TextView getOrderSetButton(MyCompanyActivity activity) {
        return activity.orderSetButton;
    }

    public static UserInfoBean setUserInfo(MyCompanyActivity activity, UserInfoBean userInfoBean) {
        // Returns its argument, so a caller can store and use the bean in one expression.
        activity.userInfo = userInfoBean;
        return userInfoBean;
    }

    public static UserInfoBean getUserInfo(MyCompanyActivity activity) {
        return activity.userInfo;
    }

    public static TextView getNameView(MyCompanyActivity activity) {
        return activity.nameView;
    }

    public static TextView getAddressView(MyCompanyActivity activity) {
        return activity.addressView;
    }

    public static TextView getIndustryView(MyCompanyActivity activity) {
        return activity.industryView;
    }

    public static TextView getContactView(MyCompanyActivity activity) {
        return activity.contactView;
    }

    public static TextView getContactNumberView(MyCompanyActivity activity) {
        return activity.contactNumberView;
    }

    public static TextView getEmailView(MyCompanyActivity activity) {
        return activity.emailView;
    }

    public static TextView getUrlView(MyCompanyActivity activity) {
        return activity.urlView;
    }

    public static TextView getPeopleView(MyCompanyActivity activity) {
        return activity.peopleView;
    }

    public static TextView getMoneyView(MyCompanyActivity activity) {
        return activity.moneyView;
    }

    public static TextView getIntroView(MyCompanyActivity activity) {
        return activity.introView;
    }

    public static void refreshViews(MyCompanyActivity activity) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it
        // there, so loader threads can call this.
        activity.postRefresh();
    }

    public static void startCompanySet(MyCompanyActivity activity) {
        activity.openCompanySet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load starts and unregistered in onDestroy, so a
        // DETAIL_SUBMIT posted while this activity lives is not missed.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my_company);
        bindViews();
        setupData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // Only DETAIL_SUBMIT triggers a reload; other message types are ignored.
        if (bean.messageType == MessageType.DETAIL_SUBMIT) {
            loadDetail();
        }
    }

    private void setupData() {
    }


    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.ig_back);
        orderSetButton = (TextView) findViewById(R.id.tv_order_set);
        nameView = (TextView) findViewById(R.id.tv_name);
        addressView = (TextView) findViewById(R.id.tv_address);
        industryView = (TextView) findViewById(R.id.tv_module);
        contactView = (TextView) findViewById(R.id.tv_contact);
        contactNumberView = (TextView) findViewById(R.id.tv_contact_address);
        emailView = (TextView) findViewById(R.id.tv_email);
        urlView = (TextView) findViewById(R.id.tv_intent);
        peopleView = (TextView) findViewById(R.id.tv_people);
        moneyView = (TextView) findViewById(R.id.tv_money);
        introView = (TextView) findViewById(R.id.tv_the);
        // The edit button starts disabled, so tapping it does nothing until it is enabled again;
        // getOrderSetButton gives outside classes access to it.
        orderSetButton.setEnabled(false);
        // Listeners and the first load start only after every view is found, because the listener
        // and task classes read these views.
        bindListeners();
        loadDetail();
    }

    private void postRefresh() {
        runOnUiThread(new MyCompanyRefreshTask(MyCompanyActivity.this));
    }

    private void loadDetail() {
        // Each load uses a new loader, so a reload caused by an event runs apart from any earlier
        // one.
        UserInfoLoader userInfoLoader = new UserInfoLoader();
        userInfoLoader.setListener(new MyCompanyUserInfoListener(MyCompanyActivity.this));
        userInfoLoader.load();
    }

    public void bindListeners() {
        backButton.setOnClickListener(new MyCompanyBackClickListener(MyCompanyActivity.this));
        orderSetButton.setOnClickListener(new MyCompanyEditClickListener(MyCompanyActivity.this));
    }

    private void openCompanySet() {
        Intent intent = new Intent(MyCompanyActivity.this, CompanySetActivity.class);
        // Passes whatever bean is current, null included, as the extra that CompanySetActivity
        // reads under the same "certification" key.
        intent.putExtra("certification", userInfo);
        startActivity(intent);
    }
}
