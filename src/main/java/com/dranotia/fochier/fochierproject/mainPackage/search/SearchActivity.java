/*
 * Runs a company search screen: a search box, a paged result list inside a pull-to-refresh
 * container, and a placeholder that takes the list's place whenever the adapter holds no data.
 * Listener objects made in bindListeners reach the private worker methods through the public
 * static call/get bridges. A search builds a fresh presenter whose callback gets the same offset,
 * and results go back to the main thread as a SearchRefreshTask. onCreate order matters: views are
 * bound before setupList uses them, and the adapter exists before bindListeners attaches its item
 * listener. checkVipAccess gates viewing by login flag and VIP level read from preferences.
 */
package com.dranotia.fochier.fochierproject.mainPackage.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.trade.hk.R;

import java.util.List;

import app.ui.ConfirmDialog;
import app.ui.DetailSpringFooter;
import app.ui.DividerBuilder;
import app.ui.PrefsUtils;
import app.ui.DetailSpringHeader;
import app.ui.SearchCloseClick;
import app.ui.SearchDialogClickListener;
import app.ui.SearchEditorActionListener;
import app.ui.SearchItemClickListener;
import app.ui.SearchPagingCallback;
import app.ui.SearchPresenter;
import app.ui.SearchRefreshTask;
import app.ui.SearchResultAdapter;
import app.ui.SearchResultCallback;
import app.ui.SearchTextWatcher;
import app.ui.VipOpenDialog;
import app.ui.ViewUtils;
import android.support.v7.widget.RecyclerView.ItemDecoration;

/**
 *
 * 搜索公司Activity
 */
public class SearchActivity extends BaseActivity {

    //搜索框
    private EditText searchInput;
    //取消按钮
    private TextView cancelView;
    //搜索结果列表
    private RecyclerView resultList;
    /**
     * Pull-to-refresh container around the result list; its visibility is always set opposite to
     * emptyView.
     */
    private SpringView springView;
    //搜索结果适配器
    private SearchResultAdapter adapter;
    //搜索为空布局
    private RelativeLayout emptyView;

    // 供外部监听类调用的入口
    public static void callHideKeyboardAndSearch(SearchActivity activity) {
        // Each static bridge only forwards to, or reads from, the instance passed in, so listener
        // classes outside this class can reach private members.
        activity.hideKeyboardAndSearch();
    }

    /**
     * The offset is passed unchanged to loadSearchResults; 0 means the first page.
     */
    public static void callLoadSearchResults(SearchActivity activity, int offset) {
        activity.loadSearchResults(offset);
    }

    public static void callOpenDetail(SearchActivity activity, int position, PotentialBean bean) {
        activity.openDetail(position, bean);
    }

    public static void callShowResultsOnUi(SearchActivity activity, List<PotentialBean> searchResult) {
        activity.showResultsOnUi(searchResult);
    }

    /**
     * Holds null until setupAdapter runs during onCreate.
     */
    public static SearchResultAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static SpringView getSpringView(SearchActivity activity) {
        return activity.springView;
    }

    public static void callUpdateEmptyState(SearchActivity activity) {
        activity.updateEmptyState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Must run first, because every later step reads the view fields set here.
        bindViews();

        setupList();

        // Must follow setupList, since it calls adapter.setOnItemClickListener and the adapter is
        // created there.
        bindListeners();

        initData();
    }

    // ---------- 初始化 ----------

    /**
     * 绑定View
     */
    private void bindViews() {
        searchInput = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        resultList = findViewById(R.id.rec_data);
        springView = findViewById(R.id.spring_view);
        emptyView = findViewById(R.id.empty_view);
        // Header and footer give the pull-down and pull-up gestures that SearchPagingCallback
        // answers.
        springView.setHeader(new DetailSpringHeader(this));
        springView.setFooter(new DetailSpringFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
    }

    /**
     * 初始化列表布局
     */
    private void setupList() {
        resultList.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        // Starts with the placeholder shown and the list hidden; initData then recomputes this
        // from the adapter's data.
        emptyView.setVisibility(View.VISIBLE);
        springView.setVisibility(View.GONE);
    }

    private void setupAdapter() {
        adapter = new SearchResultAdapter(this);
        resultList.setAdapter(adapter);
        // Adds a divider from createItemDecoration: line_color, 10 dp converted to pixels.
        resultList.addItemDecoration(createItemDecoration());
    }

    /**
     * 数据
     */
    private void initData() {
        updateEmptyState();
    }

    /**
     * 更新空布局
     */
    private void updateEmptyState() {
        // Falls back to the placeholder if no adapter exists yet.
        if (adapter == null) {
            showEmptyView();
            return;
        }
        List<PotentialBean> results = adapter.getData();
        // A null list and an empty list both count as no results.
        if (results == null || results.size() == 0) {
            showEmptyView();
        } else {
            showListView();
        }
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        springView.setVisibility(View.GONE);
    }

    /**
     * 显示列表
     */
    private void showListView() {
        emptyView.setVisibility(View.GONE);
        springView.setVisibility(View.VISIBLE);
    }

    // ---------- 事件监听 ----------

    /**
     * 监听
     */
    private void bindListeners() {
        //取消搜索
        cancelView.setOnClickListener(new SearchCloseClick(this));
        //搜索触发
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        //加载更多
        springView.setListener(new SearchPagingCallback(this));
        //搜索框监听
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        //点击搜索结果
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
    }

    // ---------- VIP模块 ----------

    /**
     * 请求VIP权限
     */
    public boolean checkVipAccess(int showType) {

        // Returns true only for a logged-in user whose level allows showType. No login flag opens
        // LoginActivity and returns false. A level below 1, including the -1 default when none is
        // stored, opens the VIP dialog and returns false. Level 1 is refused types 1 and 2, and
        // level 2 is refused type 2, each with the upgrade dialog. Example: level 2 with showType
        // 1 returns true, and any level of 3 or more always returns true.
        boolean isAllowed = false;

        boolean login = PrefsUtils.getBoolean2("login_type", false);
        if (!login) {
            //未登录时提示登录
            Intent intent = new Intent(this, LoginActivity.class);
            // Sends the saved login_user value, or an empty string when none is stored, as the
            // phoneNumber extra.
            intent.putExtra("phoneNumber", PrefsUtils.getString2("login_user", ""));
            startActivity(intent);
        } else {
            int vipLevel = PrefsUtils.getInt2("vip_level", -1);
            if (vipLevel < 1) {

                //显示VIP开通提示
                showVipDialog();
            } else {
                //VIP1 查看类型1、2需升级
                if (vipLevel == 1) {
                    if ((showType == 1) || (showType == 2)) {
                        showUpgradeDialog();
                        return false;
                    }
                    //VIP2 查看类型2需升级
                } else if (vipLevel == 2) {
                    if (showType == 2) {
                        showUpgradeDialog();
                        return false;
                    }
                }
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    // 提示VIP开通
    private void showVipDialog() {
        VipOpenDialog vipDialog = new VipOpenDialog(this);
        // The listener is given both this activity and the dialog it belongs to.
        vipDialog.setConfirmListener(new SearchDialogClickListener(this, vipDialog));
        vipDialog.show();
    }

    /**
     * VIP升级提示
     */
    private void showUpgradeDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
    }

    //跳转至公司详情界面
    private void openDetail(int position, PotentialBean bean) {
        Intent intent = new Intent();
        // Only position 0 with a non-null bean opens CompanyActivity, carrying companyId and
        // similarTag 0. Every other case, for example position 3, opens LoginActivity with the
        // saved login_user as phoneNumber.
        if (position == 0 && (bean != null)) {
            intent.setClass(this, CompanyActivity.class);
            intent.putExtra("similarTag", 0);
            intent.putExtra("companyId", bean.companyId);
        } else {
            intent.setClass(getBaseContext(), LoginActivity.class);
            intent.putExtra("phoneNumber", PrefsUtils.getString2("login_user", ""));
        }
        startActivity(intent);
    }

    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(this)
                .color(R.color.line_color)
                .size(ViewUtils.dpToPx(10f))
                .build();
    }

    // ---------- 搜索逻辑 ----------

    /**
     * 输入法搜索
     */
    private void hideKeyboardAndSearch() {
        InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard from the window of whichever view has focus, then starts a fresh
        // search at offset 0.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        loadSearchResults(0);
    }

    private void loadSearchResults(int offset) {
        // A new presenter is made for every call. The same offset goes both to the request and to
        // its callback.
        SearchPresenter searchPresenter = new SearchPresenter();
        searchPresenter.setListener(new SearchResultCallback(this,offset));
        // The query is read from the box on every call, so a later paging call uses whatever text
        // is there at that moment; 10 is the page size.
        searchPresenter.searchPotential(searchInput.getText().toString(), offset, 10);
    }

    /**
     * 通知UI显示搜索结果
     */
    private void showResultsOnUi(List<PotentialBean> searchResult) {
        // Posts the result list to the main thread through runOnUiThread, so this can be called
        // from any thread the presenter's callback uses.
        runOnUiThread(new SearchRefreshTask(this, searchResult));
    }
}
