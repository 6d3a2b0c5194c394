/*
 * Lists the user's goods in a paged pull-to-refresh list, with an edit mode for selecting and
 * deleting them. Listener classes reach the private members through the static bridges. Each
 * loadPage call builds a ShopListLoader with its own MyShopResultCallback, and an offset of -1
 * marks the first load, which shows the loading view. The editMode flag is the shared state:
 * refreshEditUi reflects it in the edit button text, the action bar, the add button, refresh
 * gestures and the adapter. Deletion sends goodIds under a progress dialog, and onDataChanged
 * later closes the dialog and chooses content or empty state. Between onCreate and onDestroy an
 * EventBus subscription reloads the list on my-shop messages.
 */
package com.dranotia.fochier.fochierproject.mainPackage.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityCloseClick;
import app.ui.DetailSpringFooter;
import app.ui.DividerBuilder;
import app.ui.ViewUtils;
import app.ui.LoadingDialog;
import app.ui.MyShopAdapter;
import app.ui.MyShopDeleteCallback;
import app.ui.MyShopAddClick;
import app.ui.MyShopCheckAllClick;
import app.ui.MyShopItemClickListener;
import app.ui.MyShopLoadTask;
import app.ui.MyShopPagingCallback;
import app.ui.MyShopResultCallback;
import app.ui.MyShopSelectModeClick;
import app.ui.MyShopDeleteSelectedClick;
import app.ui.DetailSpringHeader;
import app.ui.ShopDeleter;
import app.ui.ShopListLoader;
import app.ui.ShowEmptyTask;
import app.ui.ShowContentTask;
import app.ui.ShowLoadingTask;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.widget.RecyclerView.ItemDecoration;

import org.greenrobot.eventbus.ThreadMode;

// -------- ------------------------------------------ -------- --------
// -------- 我的商品 Activity -------------------------- -------- --------
// -------- ------------------------------------------ -------- --------

public class MyShopActivity extends BaseActivity {

    //返回按钮
    private ImageView backButton;
    //编辑按钮
    private TextView editButton;
    //商品列表
    private RecyclerView shopList;
    //商品编辑操作栏
    private RelativeLayout setBar;
    //全选图标
    private ImageView checkAllIcon;
    //删除按钮
    private TextView deleteButton;
    //添加按钮
    private CardView addButton;
    //空布局
    private RelativeLayout emptyView;
    //加载布局
    private RelativeLayout loadingView;
    //加载视图
    private AVLoadingIndicatorView loadingIndicator;
    //刷新器
    private SpringView springView;
    //商品适配器
    private MyShopAdapter adapter;

    //编辑模式标识
    private boolean editMode;
    //进度条
    private LoadingDialog progressDialog;

    // -------- 供外部监听类调用的入口 -------------------- -------- --------

    public static MyShopAdapter getAdapter(MyShopActivity activity) {
        // Each static bridge only forwards to, or reads from, the instance passed in, so listener
        // classes outside this class can reach private members.
        return activity.adapter;
    }

    public static void callLoadPage(MyShopActivity activity, int offset) {
        activity.loadPage(offset);
    }

    public static void callOpenShopDetail(MyShopActivity activity, MyShopBean shopBean) {
        activity.openShopDetail(shopBean);
    }

    public static void callShowShopsOnUi(MyShopActivity activity, List<MyShopBean> shops) {
        activity.showShopsOnUi(shops);
    }

    /**
     * Only stores the flag and returns the value passed in. The screen does not change until
     * refreshEditUi runs, for example through callRefreshEditUi.
     */
    public static boolean setEditMode(MyShopActivity activity, boolean editMode) {
        activity.editMode = editMode;
        return editMode;
    }

    public static RelativeLayout getLoadingView(MyShopActivity activity) {
        return activity.loadingView;
    }

    public static void callDeleteShops(MyShopActivity activity, List<MyShopBean> removeList) {
        activity.deleteShops(removeList);
    }

    public static AVLoadingIndicatorView getLoadingIndicator(MyShopActivity activity) {
        return activity.loadingIndicator;
    }

    public static SpringView getSpringView(MyShopActivity activity) {
        return activity.springView;
    }

    public static RelativeLayout getEmptyView(MyShopActivity activity) {
        return activity.emptyView;
    }

    public static void callOpenAddShop(MyShopActivity activity) {
        activity.openAddShop();
    }

    public static void callToggleSelectAll(MyShopActivity activity) {
        activity.toggleSelectAll();
    }

    public static boolean isEditMode(MyShopActivity activity) {
        return activity.editMode;
    }

    public static void callRefreshEditUi(MyShopActivity activity) {
        activity.refreshEditUi();
    }

    public static void callUpdateCheckAllIcon(MyShopActivity activity) {
        activity.updateCheckAllIcon();
    }

    public static void callOnDataChanged(MyShopActivity activity) {
        activity.onDataChanged();
    }

    public static void callDismissProgressDialog(MyShopActivity activity) {
        activity.dismissProgressDialog();
    }

    // -------- Activity 生命周期 ------------------------ -------- --------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);

        // Registration paired with EventBus.getDefault().unregister(this) in onDestroy. Change both together.
        EventBus.getDefault().register(this);

        //初始化商品数据
        initData();
    }

    /**
     * 初始化商品数据
     */
    private void initData() {
        bindViews();
        // -1 marks the first load: loadPage shows the loading view, and the same -1 is passed on
        // to the loader and its callback.
        loadPage(-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // -------- 初始化 ------------------------------------ -------- --------

    /**
     * 绑定view
     */
    private void bindViews() {
        backButton = findViewById(R.id.ig_back);
        editButton = findViewById(R.id.tv_order_set);
        shopList = findViewById(R.id.rec_view);
        setBar = findViewById(R.id.rl_set);
        checkAllIcon = findViewById(R.id.check_all);
        deleteButton = findViewById(R.id.tv_delete);
        addButton = findViewById(R.id.ig_add);
        emptyView = findViewById(R.id.empty_view);
        loadingView = findViewById(R.id.loading_view);
        loadingIndicator = findViewById(R.id.av_loading);
        springView = findViewById(R.id.spring);
        // Picks the indicator style by name and its color from the home_select resource.
        loadingIndicator.setIndicator("BallPulseIndicator");
        loadingIndicator.setIndicatorColor(getResources().getColor(R.color.home_select));
        // Called last, because setupViews uses springView, shopList, editButton and the other
        // fields bound just above.
        setupViews();
    }

    /**
     * 设置view
     */
    private void setupViews() {
        springView.setHeader(new DetailSpringHeader(this));
        springView.setFooter(new DetailSpringFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        shopList.setLayoutManager(new LinearLayoutManager(this));
        shopList.addItemDecoration(createItemDecoration());
        // Starts outside edit mode, so refreshEditUi below shows "编辑", hides the action bar and
        // enables both refresh gestures.
        editMode = false;
        adapter = new MyShopAdapter();
        adapter.setChecked(false);
        shopList.setAdapter(adapter);
        // Needs the adapter created just above, because refreshEditUi calls adapter.setChecked and
        // notifyDataSetChanged.
        refreshEditUi();
        //监听
        bindListeners();
    }

    /**
     * 创建商品item 下划线
     */
    private ItemDecoration createItemDecoration() {
        return new DividerBuilder(this)
                .color(R.color.line_color)
                .size(ViewUtils.dpToPx(10f))
                .build();
    }

    // -------- 加载商品列表 ------------------------------ -------- --------

    /**
     * 获取商品数据
     */
    private void loadPage(int offset) {
        // Only -1 shows the loading view; the event reload (0) and the paging offsets load without
        // it.
        if (offset == -1) {
            showLoading();
        }
        ShopListLoader mShopListLoader = new ShopListLoader();
        // A new loader is made for every call. The same offset goes both to the request and to its
        // callback. 10 is the fixed page size.
        mShopListLoader.setListener(new MyShopResultCallback(this,offset));
        mShopListLoader.loadPage(offset,10);
    }

    /**
     * 关闭刷新
     */
    public void stopRefresh() {
        // Ends the pull-down and pull-up animations in a single call.
        springView.onFinishFreshAndLoad();
    }

    /**
     * 更新商品UI
     */
    private void showShopsOnUi(List<MyShopBean> shopList) {
        // Posts the list to the main thread through runOnUiThread, so this can be called from the
        // loader's callback thread.
        runOnUiThread(new MyShopLoadTask(this, shopList));
    }

    public void showLoading() {
        // The three state methods below each post a task with runOnUiThread, so they can be called
        // off the main thread.
        runOnUiThread(new ShowLoadingTask(this));
    }

    public void hideLoading() {
        runOnUiThread(new ShowContentTask(this));
    }

    public void showEmptyState() {
        runOnUiThread(new ShowEmptyTask(this));
    }

    // -------- 页面跳转 ---------------------------------- -------- --------

    /**
     * 绑定监听
     */
    private void bindListeners() {
        //返回上一界面
        backButton.setOnClickListener(new ActivityCloseClick(this));
        //添加商品
        addButton.setOnClickListener(new MyShopAddClick(this));
        //刷新
        springView.setListener(new MyShopPagingCallback(this));
        // 点击底部删除，删除选中的Item
        deleteButton.setOnClickListener(new MyShopDeleteSelectedClick(this));
        // 点击左下角的全选
        checkAllIcon.setOnClickListener(new MyShopCheckAllClick(this));
        // 切换组件的编辑模式
        editButton.setOnClickListener(new MyShopSelectModeClick(this));
        // 点击进入商品详情
        adapter.setOnItemClickListener(new MyShopItemClickListener(this));
    }

    /**
     * 打开商品详情页
     */
    private void openShopDetail(MyShopBean shopBean) {
        Intent intent = new Intent(this, ShopDetailActivity.class);
        // Passes the whole bean as the extra "detailTag"; putExtra accepts it only because
        // MyShopBean is Serializable or Parcelable.
        intent.putExtra("detailTag", shopBean);
        startActivity(intent);
    }


    /**
     * 切换全选按钮状态
     */
    private void toggleSelectAll() {
        List<MyShopBean> shops = adapter.getShops();
        // Does nothing when the adapter has no list.
        if (shops == null) return;

        // Flips the list's selection state. Example: 3 items with 2 selected make target true, so
        // all 3 become selected. A second press finds all selected, so all are cleared. An empty
        // list counts as all selected, so target is false.
        boolean target = !isAllSelected(shops);
        if (target) {
            checkAllIcon.setImageResource(R.drawable.select_checked);
        } else {
            checkAllIcon.setImageResource(R.drawable.select_normal);
        }
        for (MyShopBean shop : shops) {
            shop.isSelect = target;
        }
        // Writes the changed list back, then redraws every row.
        adapter.setShops(shops);
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否全部选中
     */
    private boolean isAllSelected(List<MyShopBean> shops) {
        // Returns true on the first unselected item's absence only; an empty list yields true.
        for (MyShopBean shop : shops) {
            if (!shop.isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes the select-all icon match the items. A null list shows the normal icon, but an empty
     * list keeps allSelected true and shows the checked icon.
     */
    private void updateCheckAllIcon() {
        List<MyShopBean> shops = adapter.getShops();
        if (shops == null) {
            checkAllIcon.setImageResource(R.drawable.select_normal);
            return;
        }
        boolean allSelected = true;
        for (MyShopBean shop : shops) {
            if (!shop.isSelect) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {
            checkAllIcon.setImageResource(R.drawable.select_checked);
        } else {
            checkAllIcon.setImageResource(R.drawable.select_normal);
        }
    }

    /**
     *  切换组件的编辑模式
     */
    private void refreshEditUi() {
        // Edit mode turns off both refresh gestures, so the list cannot reload while items are
        // being selected. Both branches pass the mode to the adapter and redraw the rows.
        if (editMode) {
            editButton.setText("取消");
            setBar.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            springView.setEnableHeader(false);
            springView.setEnableFooter(false);
            adapter.setChecked(true);
            adapter.notifyDataSetChanged(); //通知列表刷新样式
        } else {
            editButton.setText("编辑");
            setBar.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            springView.setEnableHeader(true);
            springView.setEnableFooter(true);
            adapter.setChecked(false);
            adapter.notifyDataSetChanged(); //通知列表刷新样式
        }
    }

    private void openAddShop() {
        startActivity(new Intent(this, ShopAddActivity.class));
    }

    private void deleteShops(List<MyShopBean> removeList) {
        // showProgressDialog first closes any dialog still showing, so only one is referenced at a
        // time.
        showProgressDialog();
        List<String> goodIds = new ArrayList<>();
        for (int i = 0; i < removeList.size(); i++) {
            // Ids are collected in removeList order; an empty removeList still calls delete with
            // an empty id list.
            goodIds.add(removeList.get(i).goodId);
        }
        ShopDeleter shopDeleter = new ShopDeleter();
        // The callback keeps removeList itself, not just the ids.
        shopDeleter.setListener(new MyShopDeleteCallback(this, removeList));
        shopDeleter.delete(goodIds);
    }

    /**
     * eventBus 通知更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        // Only MY_SHOP_MESSAGE triggers a reload. It starts at 0 and shows no loading view. The
        // @Subscribe annotation is given ThreadMode.MAIN.
        if (bean.messageType == Constants.MessageType.MY_SHOP_MESSAGE) {
            loadPage(0);
        }
    }

    /**
     * Runs after data changes: closes the progress dialog, then reads adapter.getShops().size().
     * Any items show the content; none shows the empty state.
     */
    private void onDataChanged() {
        dismissProgressDialog();
        int size = adapter.getShops().size();
        if (size > 0) {
            hideLoading();
        } else {
            showEmptyState();
            // An empty list also forces edit mode off, so refreshEditUi hides the action bar and
            // re-enables refresh.
            editMode = false;
            refreshEditUi();
        }
    }

    private void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        // Clears the field only when the dialog is showing; a dialog that is not showing stays
        // referenced.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
