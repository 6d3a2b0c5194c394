package com.dranotia.fochier.fochierproject.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.trade.hk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.BaseRecyclerAdapter;
import app.ui.DetailSpringHeader;
import app.ui.DetailSpringFooter;
import app.ui.EmptyClickListener;
import app.ui.EmptyRetryListener;
import app.ui.PagingCallback;
import app.ui.ShowContentRunnable;
import app.ui.ShowEmptyRunnable;
import app.ui.ShowLoadingRunnable;
import app.ui.SpringRefreshListener;

/**
 * Template for list screens: subclasses supply the layout manager, paging callback, decoration,
 * adapter and refreshData.
 */
public abstract class RecBaseFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public RelativeLayout loadingView;
    public PagingCallback pagingCallback;
    /**
     * All view state changes post through this main-looper handler, so they can be called from any
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public SpringView springView;
    public AVLoadingIndicatorView loadingIndicator;
    public ImageView emptyImage;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.layout_normal;
    }

    @Override
    public void initView(View view) {
        // The paging callback is created before views are found. refreshData runs before loadData.
        pagingCallback = createPagingCallback();
        findViews(view);
        initSettings();
        refreshData();
        loadData();
    }

    /**
     * 关联控件
     * @param view
     */
    public void findViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rec_normal);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        loadingView = (RelativeLayout) view.findViewById(R.id.loading_view);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        loadingIndicator = (AVLoadingIndicatorView)view.findViewById(R.id.av_loading);
        emptyImage = (ImageView) view.findViewById(R.id.ig_empty);
        loadingIndicator.setIndicator("BallPulseIndicator");
        loadingIndicator.setIndicatorColor(getContext().getResources().getColor(R.color.home_select));
    }

    /**
     * 设置刷新可用
     * @param enable
     */
    public void setSpringEnabled(boolean enable){
        springView.setEnableFooter(enable);
        springView.setEnableHeader(enable);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Posts the loading view first. pagingCallback is null if none was created.
        showLoading();
        if (pagingCallback != null) {
            pagingCallback.onReload();
        }
    }

    /**
     * 初始设置
     */
    private void initSettings() {
        springView.setHeader(new DetailSpringHeader(getContext()));
        springView.setFooter(new DetailSpringFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        // A null decoration or adapter skips the call.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        BaseRecyclerAdapter listAdapter = createAdapter();
        if (listAdapter != null) {
            recyclerView.setAdapter(listAdapter);
        }
        initListeners();
    }

    /**
     * 状态监听
     */
    private void initListeners(){
        springView.setListener(new SpringRefreshListener(this));
        emptyImage.setOnClickListener(new EmptyRetryListener(this));
    }

    /**
     * 结束刷新视图
     */
    public void finishRefresh() {
        springView.onFinishFreshAndLoad();
    }

    /**
     * Runs when a first load starts: shows the loading view.
     */
    public void showLoading() {
        mainHandler.post(new ShowLoadingRunnable(this));
    }

    /**
     * 展示数据界面
     */
    public void showContent() {
        mainHandler.post(new ShowContentRunnable(this));
    }

    /**
     * Runs when a first load came back empty or failed: shows the empty view.
     */
    public void showEmpty() {
        mainHandler.post(new ShowEmptyRunnable(this));
    }

    /**
     * 定义RecyclerView的布局管理器
     * @return
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 创建分页回调
     * @return
     */
    public abstract PagingCallback createPagingCallback();

    /**
     * 定义装饰器 null表示无装饰
     * @return
     */
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    /**
     * 创建适配器 null表示无适配器
     * @return
     */
    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * Called once from initView, before loadData.
     */
    public abstract void refreshData();
}
