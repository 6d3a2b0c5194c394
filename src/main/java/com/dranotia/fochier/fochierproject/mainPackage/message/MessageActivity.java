/*
 * Shows three message tabs in a ViewPager and draws each tab label together with an unread count.
 * setupTabs builds the fragments, the titles and an unreadCounts list of three zeros, and hands
 * them to SimpleFragmentPagerAdapter. It then links the TabLayout and replaces every tab's view
 * with one made by the adapter. refreshUnread recounts the system messages from SystemMessageDao
 * and redraws the tabs. It runs once at start and again for every MessageBusBean posted on
 * EventBus while the activity is registered, which is from onCreate to onDestroy.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.adapter.SimpleFragmentPagerAdapter;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;
import com.dranotia.fochier.fochierproject.view.BadgeView;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.SystemMessageDao;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ImageView backView;
    private ImageView settingsView;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    /**
     * Holds one entry per tab, in tab order. refreshUnread changes entries in place with set, so
     * it updates the same list instance that was handed to the adapter in setupTabs.
     */
    private List<Integer> unreadCounts = new ArrayList<>();
    private SimpleFragmentPagerAdapter pagerAdapter;
    private List<BadgeView> badgeViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it. The event's type is
     * never checked, so any MessageBusBean, DELETE_MESSAGE or NEW_MESSAGE, triggers a full
     * recount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        refreshUnread();
    }

    private void openSettings() {
        Intent intent = new Intent(this, MessageSetActivity.class);
        startActivity(intent);
    }

    /**
     * A message counts as unread whenever isNews is anything other than 1. For example, messages
     * with isNews values 1, 0 and 2 give a count of 2.
     */
    private int countUnreadSystemMessages() {
        List<SystemMessageBean> messages = SystemMessageDao.getInstance(this).getMessages();
        int count = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isNews != 1) {
                count++;
            }
        }
        return count;
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.ig_back);
        settingsView = (ImageView) findViewById(R.id.ig_set);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.pager);
        setupTabs();
        setListeners();
        refreshUnread();
    }

    /**
     * The badges are created only once, one per fragment, and the same list is kept on later
     * calls.
     */
    private void initBadges() {
        if (badgeViews == null) {
            badgeViews = new ArrayList<>();
            for (int i = 0; i < fragments.size(); i++) {
                BadgeView badgeView = new BadgeView(this);
                badgeView.setBadgeMargins(2, 0, 0, 0);
                badgeView.setTextSize(10);
                badgeViews.add(badgeView);
            }
        }
        updateTabViews();
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        SystemFragment systemFragment = new SystemFragment();
        MyOfferFragment myReport = new MyOfferFragment();
        MakeInquiryFragment buyInquiry = new MakeInquiryFragment();
        fragments.add(systemFragment);
        fragments.add(myReport);
        fragments.add(buyInquiry);
        List<String> titles = new ArrayList<>();
        titles.add("系统消息");
        titles.add("我的报价");
        titles.add("买家询价");
        unreadCounts.add(0);
        unreadCounts.add(0);
        unreadCounts.add(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        pagerAdapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), fragments, titles, unreadCounts);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever tab is
        // selected; from page 0, for example, both pages 1 and 2 stay.
        viewPager.setOffscreenPageLimit(2);
        // Linking fills the tab strip from the adapter's pages, which lets updateTabViews look up
        // tabs by fragment index afterwards.
        tabLayout.setupWithViewPager(viewPager);
        ViewUtils.setTabIndicatorPadding(tabLayout, 10, 10);
        // initBadges ends by calling updateTabViews, so this call must come after the adapter is
        // set and the tabs are linked above.
        initBadges();
    }

    private void setListeners() {
        backView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.ig_set:
                openSettings();
                break;
            default:
                break;
        }
    }

    /**
     * Only the system tab gets a real count; the other two entries are reset to 0 on every call.
     */
    public void refreshUnread() {
        int systemCount = countUnreadSystemMessages();
        unreadCounts.set(0, systemCount);
        int offerCount = 0;
        int inquiryCount = 0;
        unreadCounts.set(1, offerCount);
        unreadCounts.set(2, inquiryCount);
        updateTabViews();
    }

    /**
     * Each tab's old custom view is taken out of its parent before a new one from createTabView is
     * set, so every call rebuilds all the tab views through the adapter.
     */
    private void updateTabViews() {
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }
            View tabView = pagerAdapter.createTabView(i);
            tab.setCustomView(tabView);
        }
        // Newly created views start unselected, so the current tab's view is marked selected again
        // to keep its selected look.
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }
}
