/*
 * Hosts the four-tab main screen. onCreate sets the layout, registers this activity with the
 * default EventBus and then builds the BottomBar, which swaps the tab fragments in the fl_contain
 * container. A college-type message event puts a message point on the third tab. Registration is
 * paired with unregister in onDestroy. The static showVipDialog lets code outside the class run
 * the private, show-once VIP upgrade dialog.
 */
package com.dranotia.fochier.fochierproject;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.FollowFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.me.MyFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.dranotia.fochier.fochierproject.view.BottomBar;
import com.trade.hk.R;

import app.ui.BottomBarSelectListener;
import app.ui.PrefsUtils;
import app.ui.VipAdDialog;
import app.ui.VipDialogListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Assigned only in initBottomBar and null before it, which is why eventBusMessage checks it.
     */
    private BottomBar bottomBar;

    /**
     * Static entry point so code outside the class can run the private showVipDialogIfNeeded on a
     * given activity.
     */
    public static void showVipDialog(MainActivity activity) {
        activity.showVipDialogIfNeeded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        // Registering before initBottomBar means bottomBar can still be null when an event
        // arrives; the handler's null check covers that.
        EventBus.getDefault().register(this);

        //初始化数据
        initData();

        //初始化BottomBar
        initBottomBar();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the default bus from holding this activity and delivering events to
        // it after destruction.
        EventBus.getDefault().unregister(this);
    }



    /**
     * ThreadMode.MAIN delivers on the UI thread, so the bottom bar view can be touched directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean){
        // Index 2 is the third item added in initBottomBar, the college tab. Other message types
        // are ignored.
        if (bean.messageType == Constants.MessageType.COLLEGE_MESSAGE && bottomBar != null) {
            bottomBar.showMessagePoint(2);
        }
    }

    /**
     * 初始化底部栏
     */
    private void initBottomBar() {
        bottomBar = findViewById(R.id.bottomBar);
        // Tab selections are handed to a BottomBarSelectListener built with this activity.
        bottomBar.setOnSelectListener(new BottomBarSelectListener(this));
        // Items are indexed in the order added: 0 home, 1 follow, 2 college, 3 my. build() comes
        // last, after every setting and item.
        bottomBar.setContainer(R.id.fl_contain)
                .setTitleSize(11)
                .setTitleIconMargin(5)
                .setIconWidth(22)
                .setIconHeight(20)
                .setTitleColors(getResources().getColor(R.color.home_default), getResources().getColor(R.color.home_select))
                .addItem(HomeFragment.class, getString(R.string.home), R.drawable.home_default, R.drawable.home_select)
                .addItem(FollowFragment.class, getString(R.string.follow), R.drawable.follow_default, R.drawable.follow_select)
                .addItem(CollegeFragment.class, getString(R.string.college), R.drawable.college_default, R.drawable.college_select)
                .addItem(MyFragment.class, getString(R.string.my), R.drawable.my_default, R.drawable.my_select)
                .build();
    }

    /**
     * 显示或隐藏BottomBar
     * @param visible
     */
    public void setBottomBarVisible(boolean visible){
        // A fresh show or hide animation is loaded and attached on each call before the visibility
        // changes. GONE also frees the bar's layout space.
        if (visible) {
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_bar_show));
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_bar_hide));
            bottomBar.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    /**
     * 升级Vip
     */
    private void showVipDialogIfNeeded() {
        // Shows only when logged in, vip_level is 0 or less (a missing key reads as -1) and the
        // shown flag is unset. Example: true, -1, false shows the dialog once, because the flag is
        // then saved as true.
        boolean type = PrefsUtils.getBoolean2("login_type", false);
        boolean show = PrefsUtils.getBoolean2("vip_dialog_show", false);
        int level = PrefsUtils.getInt2("vip_level", -1);
        if (type && level <= 0 && !show) {
            VipAdDialog dialog = new VipAdDialog(this);
            dialog.setConfirmClickListener(new VipDialogListener(this, dialog));
            dialog.show();
            PrefsUtils.putBoolean2("vip_dialog_show", true);
        }
    }
}
