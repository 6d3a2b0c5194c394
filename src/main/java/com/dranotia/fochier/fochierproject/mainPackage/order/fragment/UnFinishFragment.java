/*
 * Shows the unfinished orders with rows always selectable and a running total of the selected
 * orders' money. initView caches the views. initList sets up the list and the always-visible bar,
 * and bindListeners wires the check-all row, the bottom button, the activity's manage-mode
 * subscription and row clicks. Only then does requestOrders start loading. Manage mode here only
 * swaps the bottom bar between a money area labelled 付款 and a 删除 label. toggleAllSelected and
 * deleteSelected end in updateTotalPrice, which sums the selected orders and posts the figure to
 * the UI thread, as showOrders does for order lists.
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

import java.util.ArrayList;
import java.util.List;

import app.ui.OrderListAdapter;
import app.ui.UnFinishFragmentClickListener;
import app.ui.UnFinishFragmentToggleClickListener;
import app.ui.UnFinishFragmentSelectModeListener;
import app.ui.UnFinishFragmentItemClickListener;
import app.ui.UnFinishFragmentDataListener;
import app.ui.UnFinishFragmentRefreshTask;
import app.ui.UnFinishFragmentTotalPriceTask;
import app.ui.OrderPresenter;

public class UnFinishFragment extends BaseFragment {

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
    public static void performToggleAll(UnFinishFragment fragment) {
        fragment.toggleAllSelected();
    }

    /**
     * Any thread may call this, since showTotalPrice moves the work onto the UI thread.
     */
    public static void postTotalPrice(UnFinishFragment fragment, int totalPrice) {
        fragment.showTotalPrice(totalPrice);
    }

    public static void postOrders(UnFinishFragment fragment, List list) {
        fragment.showOrders(list);
    }

    public static void applyManageMode(UnFinishFragment fragment, boolean isManage) {
        fragment.setManageMode(isManage);
    }

    public static BaseOrderActivity getOrderActivity(UnFinishFragment fragment) {
        return fragment.orderActivity;
    }

    public static void performDelete(UnFinishFragment fragment) {
        fragment.deleteSelected();
    }

    public static void performCollect(UnFinishFragment fragment) {
        fragment.collectSelected();
    }

    public static OrderListAdapter getAdapter(UnFinishFragment fragment) {
        return fragment.adapter;
    }

    public static void updateCheckAllIcon(UnFinishFragment fragment) {
        fragment.refreshCheckAllIcon();
    }

    public static void refreshTotalPrice(UnFinishFragment fragment) {
        fragment.updateTotalPrice();
    }

    public static TextView getMoneyText(UnFinishFragment fragment) {
        return fragment.moneyText;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_finish;
    }

    @Override
    public void initView(View view) {

        orderActivity = (BaseOrderActivity) getActivity();
        orderList = (RecyclerView) view.findViewById(R.id.rec_view);
        manageBar = (RelativeLayout) view.findViewById(R.id.rl_set);
        checkAllIcon = (ImageView) view.findViewById(R.id.check_all);
        checkAllLayout = (LinearLayout) view.findViewById(R.id.ll_check);
        moneyText = (TextView) view.findViewById(R.id.tv_money);
        moneyLayout = (LinearLayout) view.findViewById(R.id.ll_money);
        payButton = (TextView) view.findViewById(R.id.tv_pay);
        initList();
        bindListeners();
        // Unlike the finished page, the request starts only after bindListeners, so the adapter
        // and every listener are in place before any result can arrive.
        requestOrders();
    }

    private void initList() {
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The bar stays visible in both modes. setManageMode(false) only shows the money area and
        // sets the 付款 label, and it can run before the adapter exists because it never touches the
        // adapter.
        manageBar.setVisibility(View.VISIBLE);
        setManageMode(false);

        adapter = new OrderListAdapter();
        // Select mode is on from the start and setManageMode never changes it, so rows can be
        // selected whether or not manage mode is active.
        adapter.setSelectMode(true);

        orderList.setAdapter(adapter);
    }

    /**
     * This needs the adapter created in initList.
     */
    private void bindListeners() {
        checkAllLayout.setOnClickListener(new UnFinishFragmentClickListener(UnFinishFragment.this));

        payButton.setOnClickListener(new UnFinishFragmentToggleClickListener(UnFinishFragment.this));
        // 订阅BaseActivity的状态
        orderActivity.addModeListener(new UnFinishFragmentSelectModeListener(UnFinishFragment.this));
        adapter.setOnItemClickListener(new UnFinishFragmentItemClickListener(UnFinishFragment.this));
    }

    /**
     * Stops at the first unselected order and shows the checked icon only if there is none. An
     * empty list shows the checked icon; a null list shows the normal icon.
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

    private void collectSelected() {
        List<OrderBean> list = adapter.getOrders();
        if (list != null) {
            List<OrderBean> selectedList = new ArrayList<>();
            for (OrderBean order : list) {
                if (order.isSelect) {
                    selectedList.add(order);
                }
            }
        }
    }

    /**
     * Selected orders are gathered into a separate list and removed afterwards with removeAll,
     * because removing from the list inside the for-each loop would throw
     * ConcurrentModificationException.
     */
    private void deleteSelected() {
        List<OrderBean> list = adapter.getOrders();
        if (list != null) {
            List<OrderBean> selectedList = new ArrayList<>();
            for (OrderBean order : list) {
                if (order.isSelect) {
                    selectedList.add(order);
                }
            }
            list.removeAll(selectedList);
            adapter.setOrders(list);
            adapter.notifyDataSetChanged();
            // Every order left in the list is unselected, so the total shown after a delete is
            // always 0.
            updateTotalPrice();
        }
    }

    /**
     * If every order is already selected, all are cleared; otherwise all are selected, and the
     * total then follows. With orders of money 30 and 50 and only the first selected, both become
     * selected and the total becomes 80. A second call clears both and the total becomes 0.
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
            adapter.setOrders(list);
            adapter.notifyDataSetChanged();
            updateTotalPrice();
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
     * Only the bottom bar changes here; the adapter and the rows are left alone, so no rebind is
     * needed.
     */
    private void setManageMode(boolean isManage) {
        if (isManage) {
            moneyLayout.setVisibility(View.GONE);
            payButton.setText("删除");
        } else {
            moneyLayout.setVisibility(View.VISIBLE);
            payButton.setText("付款");
        }
    }

    private void requestOrders() {
        OrderPresenter presenter = new OrderPresenter();
        presenter.setListener(new UnFinishFragmentDataListener(UnFinishFragment.this));
        // Passes true where the finished page passes false; the result comes back through
        // UnFinishFragmentDataListener.
        presenter.loadOrders(true);
    }

    private void showOrders(List<OrderBean> data) {
        // A page that has left its activity drops the result.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UnFinishFragmentRefreshTask(UnFinishFragment.this, data));
        }
    }

    /**
     * Like showOrders, this drops the figure when the fragment has no activity and otherwise hands
     * it to a task that runs on the UI thread.
     */
    private void showTotalPrice(int totalPrice) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UnFinishFragmentTotalPriceTask(UnFinishFragment.this, totalPrice));
        }
    }

    /**
     * The total is the money of the selected orders, so it follows every selection change.
     */
    private void updateTotalPrice() {
        // Adds the money of selected orders only. With orders of money 30, 50 and 20 and the first
        // and third selected, the total is 50; with nothing selected, or an empty list, it is 0.
        int totalPrice = 0;
        for (OrderBean order : adapter.getOrders()) {
            if (order.isSelect) {
                totalPrice += order.money;
            }
        }
        showTotalPrice(totalPrice);
    }

}
