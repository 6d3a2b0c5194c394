/*
 * Shows the finished orders in a list whose rows become selectable only in manage mode. initView
 * caches the views. initList sets up the list with the manage bar and money area hidden, labels
 * the bottom button 删除, and starts the order request. bindListeners then wires the check-all row,
 * the button, the activity's manage-mode subscription and row clicks. Orders come back through a
 * data listener, and showOrders hands them to a refresh task on the UI thread. Listener classes in
 * another package act on the page through the static methods, which forward to private members
 * working on the adapter's orders and each order's isSelect flag.
 */
package com.dranotia.fochier.fochierproject.mainPackage.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.BaseOrderActivity;
import com.trade.hk.R;

import java.util.List;

import app.ui.OrderListAdapter;
import app.ui.FinishFragmentClickListener;
import app.ui.FinishFragmentDeleteClickListener;
import app.ui.FinishFragmentSelectModeListener;
import app.ui.FinishFragmentItemClickListener;
import app.ui.FinishFragmentDataListener;
import app.ui.FinishFragmentRefreshTask;
import app.ui.OrderPresenter;

public class FinishFragment extends BaseFragment {

    private RecyclerView orderList;
    private OrderListAdapter adapter;
    private BaseOrderActivity orderActivity;
    private RelativeLayout manageBar;
    private ImageView checkAllIcon;
    private LinearLayout checkAllLayout;
    private TextView moneyText;
    private LinearLayout moneyLayout;
    private TextView payButton;

    // 供外部监听器访问的静态方法
    public static void performToggleAll(FinishFragment fragment) {
        fragment.toggleAllSelected();
    }

    /**
     * Takes a raw List and passes it on unchecked to showOrders, which expects OrderBean elements.
     */
    public static void postOrders(FinishFragment fragment, List list) {
        fragment.showOrders(list);
    }

    public static void applyManageMode(FinishFragment fragment, boolean isManage) {
        fragment.setManageMode(isManage);
    }

    public static OrderListAdapter getAdapter(FinishFragment fragment) {
        return fragment.adapter;
    }

    public static BaseOrderActivity getOrderActivity(FinishFragment fragment) {
        return fragment.orderActivity;
    }

    public static void updateCheckAllIcon(FinishFragment fragment) {
        fragment.refreshCheckAllIcon();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_finish;
    }

    @Override
    public void initView(View view) {

        // The cast assumes this page is hosted by BaseOrderActivity; any other host makes it throw
        // ClassCastException.
        orderActivity = (BaseOrderActivity) getActivity();
        orderList = (RecyclerView) view.findViewById(R.id.rec_view);
        manageBar = (RelativeLayout) view.findViewById(R.id.rl_set);
        checkAllIcon = (ImageView) view.findViewById(R.id.check_all);
        checkAllLayout = (LinearLayout) view.findViewById(R.id.ll_check);
        moneyText = (TextView) view.findViewById(R.id.tv_money);
        moneyLayout = (LinearLayout) view.findViewById(R.id.ll_money);
        payButton = (TextView) view.findViewById(R.id.tv_pay);
        // The order matters: initList creates the adapter, and bindListeners then
        // attaches the item listener to it.
        initList();
        bindListeners();
    }

    private void initList() {
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The manage bar starts hidden and the adapter starts outside select mode, matching the
        // activity's default flag of false; setManageMode later switches both together.
        manageBar.setVisibility(View.GONE);
        payButton.setText("删除");
        moneyLayout.setVisibility(View.GONE);

        adapter = new OrderListAdapter();
        adapter.setSelectMode(false);

        orderList.setAdapter(adapter);
        // Here the request starts before the listeners in bindListeners are bound. Results come
        // back through FinishFragmentDataListener.
        requestOrders();
    }

    private void bindListeners() {
        checkAllLayout.setOnClickListener(new FinishFragmentClickListener(FinishFragment.this));

        payButton.setOnClickListener(new FinishFragmentDeleteClickListener(FinishFragment.this));
        // 订阅BaseActivity的状态
        orderActivity.addModeListener(new FinishFragmentSelectModeListener(FinishFragment.this));
        adapter.setOnItemClickListener(new FinishFragmentItemClickListener(FinishFragment.this));
    }

    /**
     * Stops at the first unselected order and shows the checked icon only if none was found. An
     * empty list counts as all selected and shows the checked icon; a null list shows the normal
     * icon.
     */
    private void refreshCheckAllIcon() {
        List<OrderBean> list = adapter.getOrders();
        if (list != null) {
            boolean allSelected = true;
            for (OrderBean order : list) {
                if (!order.isSelect) {
                    allSelected = false;
                    break;
                }
            }
            if (allSelected) {
                checkAllIcon.setImageResource(R.drawable.select_checked);
            } else {
                checkAllIcon.setImageResource(R.drawable.select_normal);
            }
        } else {
            checkAllIcon.setImageResource(R.drawable.select_normal);
        }
    }

    /**
     * Flips the whole list: if every order is selected, all become unselected, otherwise all
     * become selected. With three orders and one selected, isAllSelected is false, so all three
     * become selected and the icon turns checked. An empty list counts as all selected, so the
     * icon turns normal and nothing else changes.
     */
    private void toggleAllSelected() {
        List<OrderBean> list = adapter.getOrders();
        if (list != null) {
            boolean allSelected = !isAllSelected(list);
            if (allSelected) {
                checkAllIcon.setImageResource(R.drawable.select_checked);
            } else {
                checkAllIcon.setImageResource(R.drawable.select_normal);
            }
            // 遍历更新
            for (OrderBean order : list) {
                order.isSelect = allSelected;
            }
            // The list read from the adapter is passed back, and notifyDataSetChanged makes the
            // RecyclerView rebind its rows with the new isSelect values.
            adapter.setOrders(list);
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isAllSelected(List<OrderBean> list) {
        for (OrderBean order : list) {
            if (!order.isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both branches rebind every row, because rows already on screen were bound under the
     * adapter's old select mode.
     */
    private void setManageMode(boolean isManage) {
        if (isManage) {
            manageBar.setVisibility(View.VISIBLE);
            adapter.setSelectMode(true);
            adapter.notifyDataSetChanged();
        } else {
            manageBar.setVisibility(View.GONE);
            adapter.setSelectMode(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A new presenter is built for each request, and its listener holds this fragment so the
     * result can reach it. This page passes false where the unfinished page passes true.
     */
    private void requestOrders() {
        OrderPresenter presenter = new OrderPresenter();
        presenter.setListener(new FinishFragmentDataListener(FinishFragment.this));
        presenter.loadOrders(false);
    }

    private void showOrders(List<OrderBean> data) {
        // A page that has left its activity drops the result.
        Activity activity = getActivity();
        if (activity != null) {
            // runOnUiThread runs the task at once when already on the UI thread and posts it
            // otherwise, so the list refresh always touches views on the UI thread.
            activity.runOnUiThread(new FinishFragmentRefreshTask(FinishFragment.this, data));
        }
    }
}
