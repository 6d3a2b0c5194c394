/*
 * Hosts the order screen: a two-page ViewPager under a title indicator, a back button, and a text
 * button that switches a manage mode. onCreate inflates the layout and finds the views. It then
 * fills the pager and, last, binds the listeners. The manage flag and the list of
 * SelectModeListener subscribers live here, and each page fragment subscribes during its own
 * initView. Static accessors let listener classes in another package read and write the flag,
 * refresh the button label and reach the subscriber list.
 */
package com.dranotia.fochier.fochierproject.mainPackage.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.adapter.PagerHomeAdapter;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;
import com.dranotia.fochier.fochierproject.view.RVPIndicator;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseOrderFinishClickListener;
import app.ui.BaseOrderSelectToggleListener;
import app.ui.BaseOrderPageChangeListener;
import app.ui.SelectModeListener;

public class BaseOrderActivity extends BaseActivity {

    // 管理模式标志（默认非管理）
    private boolean isManageMode = false;
    // 管理模式切换的监听集合
    private List<SelectModeListener> selectModeListeners = new ArrayList<>();
    private ImageView ivBack; // 返回按钮
    private TextView tvSet;// 进入/退出管理模式的按钮
    private RVPIndicator viewPagerIndicator; // 指示器
    private ViewPager viewPager;

    // 供外部监听器访问的静态方法
    public static boolean getManageMode(BaseOrderActivity activity) {
        return activity.isManageMode;
    }

    /**
     * Stores the new flag and returns the same value, so a caller can flip the mode and use the
     * result in one expression.
     */
    public static boolean setManageMode(BaseOrderActivity activity, boolean isManageMode) {
        activity.isManageMode = isManageMode;
        return isManageMode;
    }

    /**
     * Only the label changes here; a caller that changes the flag through setManageMode must also
     * call this, because setManageMode does not touch the label.
     */
    public static void refreshSettingText(BaseOrderActivity activity) {
        activity.updateSettingText();
    }

    /**
     * Returns the field itself rather than a copy, so a listener added later through
     * addModeListener is seen by anyone holding this list.
     */
    public static List getModeListeners(BaseOrderActivity activity) {
        return activity.selectModeListeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局文件
        setContentView(R.layout.activity_order);
        // 初始化组件
        initView();
    }

    private void initView() {
        // 找到主界面组件
        // 找到左边返回按钮
        ivBack = (ImageView) findViewById(R.id.ig_back);
        tvSet =  (TextView) findViewById(R.id.tv_order_set);
        // 指示器
        viewPagerIndicator = (RVPIndicator) findViewById(R.id.vp_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // 设置VP
        initViewPager();

        bindListeners();
    }

    /**
     * The fragment list and the title list are parallel: index 0 is FinishFragment under 已完成订单 and
     * index 1 is UnFinishFragment under 未完成订单. The two lists must be changed together.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FinishFragment());
        fragments.add(new UnFinishFragment());
        // 指示器
        final List<String> strings = new ArrayList<>();
        strings.add("已完成订单");
        strings.add("未完成订单");
        // 变更Vp适配器对象
        PagerHomeAdapter pagerHomeAdapter = new PagerHomeAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(pagerHomeAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive whichever page is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPagerIndicator.setTitles(strings);
        // The indicator gets its titles first, then binds to the pager starting on page 0, the
        // finished-orders page.
        viewPagerIndicator.setViewPager(viewPager, 0);
    }

    /**
     * Runs after the views are found and the pager is filled; called earlier, each setter would be
     * called on a null field.
     */
    public void bindListeners() {
        // 绑定返回按钮的监听事件
        ivBack.setOnClickListener(new BaseOrderFinishClickListener(this));
        // 绑定管理模式的点击事件
        tvSet.setOnClickListener(new BaseOrderSelectToggleListener(this));
        // Vp的滑动事件
        viewPager.addOnPageChangeListener(new BaseOrderPageChangeListener(this));
    }

    private void updateSettingText() {
        if (!isManageMode) {
            tvSet.setText("管理");
        } else {
            tvSet.setText("取消");
        }
    }

    public boolean isInManageMode() {
        return isManageMode;
    }

    /**
     * Null is ignored, but duplicates are not checked, so adding the same listener twice keeps two
     * entries.
     */
    public void addModeListener(SelectModeListener listener) {
        if (listener != null) {
            selectModeListeners.add(listener);
        }
    }

}
