/*
 * Home screen fragment with four category pages in a ViewPager and a title indicator; it opens
 * search or messages when tapped and shows a dot on the news button when a logged-in user has
 * unread system messages. initView binds the views, builds the pager and then sets the click
 * listeners. The fragment stays registered with the default EventBus from onCreate until
 * onDestroy. While registered, a NEW_MESSAGE event reruns the badge check on the main thread. That
 * check reads the "login_type" flag from PrefsUtils and scans the messages returned by
 * SystemMessageDao.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.adapter.PagerHomeAdapter;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.BigBuyarFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.PotentialFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.SmallBuyarFragment;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.dranotia.fochier.fochierproject.view.RVPIndicator;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private RVPIndicator indicator;

    private ImageButton loginButton;//登录按钮控件;

    private ViewPager viewPager;

    private RelativeLayout searchView;// 搜索控件;

    private RelativeLayout newsLayout;// 最新消息按钮;

    private ImageView newsIndicator;// 最新消息提示条;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate means events can arrive before initView has bound newsIndicator,
        // which is why updateNewsBadge checks it for null.
        super.onCreate(savedInstanceState);
        //注册事件;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        super.onDestroy();
        //取消事件;
        EventBus.getDefault().unregister(this);
    }

    //通知事件;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // Every other message type is ignored.
        if (bean.messageType == Constants.MessageType.NEW_MESSAGE) {
            updateNewsBadge();
        }
    }

    //从数据库中获取系统通知确认是否弹出新的消息;
    private boolean hasUnreadNews() {
        // Returns true at the first message whose isNews is not 1; for isNews values [1, 1, 0] it
        // stops at index 2 with true, and an empty list or one where every value is 1 gives false.
        boolean isShow = false;
        List<SystemMessageBean> systemMessageBeans = SystemMessageDao.getInstance(getContext()).getMessages();//从数据库中获取到所有的系统消息;
        for (int i = 0; i < systemMessageBeans.size(); i++) {
            if (systemMessageBeans.get(i).isNews == 1) {
                continue;
            } else {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    //显示消息数量;
    private void updateNewsBadge() {

        // A logged-out user never sees the dot, whatever the stored messages say.
        if (PrefsUtils.getBoolean2("login_type", false)) {//判断是否登录了
            boolean isShow = hasUnreadNews();
            // Null until bindViews runs, so an early event only skips the UI update.
            if (newsIndicator != null) {
                if (isShow) {
                    newsIndicator.setVisibility(View.VISIBLE);
                } else {
                    newsIndicator.setVisibility(View.GONE);
                }
            }
        } else if (newsIndicator != null) {
            newsIndicator.setVisibility(View.GONE);
        }

    }

    //返回布局资源文件;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {

        // Views must be bound first, because setupViewPager and setListeners both use the fields
        // bindViews fills.
        bindViews(view);
        setupViewPager();
        setListeners();

    }

    private void bindViews(View view) {
        indicator = (RVPIndicator) view.findViewById(R.id.vp_indicator);
        loginButton = (ImageButton) view.findViewById(R.id.ig_login);
        searchView = (RelativeLayout) view.findViewById(R.id.sear_view);
        newsLayout = (RelativeLayout) view.findViewById(R.id.rl_news);
        newsIndicator = (ImageView) view.findViewById(R.id.ig_cir);
        viewPager = (ViewPager) view.findViewById(R.id.pager_home);
    }

    private void setupViewPager() {
        // Fragments and titles are parallel lists: title i belongs to fragment i, because
        // PagerHomeAdapter counts the titles but fetches fragments by the same index.
        List<Fragment> list = new ArrayList<>();
        list.add(new RecommendFragment());
        list.add(new SmallBuyarFragment());
        list.add(new BigBuyarFragment());
        list.add(new PotentialFragment());

        List<String> list_Title = new ArrayList<>();
        list_Title.add(getString(R.string.recomm));
        list_Title.add(getString(R.string.small_buyer));
        list_Title.add(getString(R.string.big_buyer));
        list_Title.add(getString(R.string.potential_buyer));
        PagerHomeAdapter adapter = new PagerHomeAdapter(getChildFragmentManager(), list, list_Title);
        viewPager.setAdapter(adapter);

        // With four pages, sitting on the second or third page keeps all the others within the
        // limit.
        viewPager.setOffscreenPageLimit(2);// 保持前后两页的状态不被销毁;

        indicator.setTitles(list_Title);
        // The indicator starts on the first page, the recommend fragment.
        indicator.setViewPager(viewPager, 0);

        // Sets the dot's first state once the views exist, since events only arrive when a new
        // message is posted.
        updateNewsBadge();
    }

    private void setListeners() {
        searchView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        newsLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sear_view:
                openSearch();
                break;
            case R.id.rl_news:
                openMessages();
                break;
            default:
                break;
        }
    }

    private void openMessages() {
        Intent intent = new Intent();
        // Uses the same login flag as the badge: logged-out users are sent to LoginActivity
        // instead of MessageActivity.
        if (PrefsUtils.getBoolean2("login_type", false)) {//已登录
            intent.setClass(getContext(), MessageActivity.class);
        } else {
            intent.setClass(getContext(), LoginActivity.class);
        }
        startActivity(intent);
    }

    private void openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

}
