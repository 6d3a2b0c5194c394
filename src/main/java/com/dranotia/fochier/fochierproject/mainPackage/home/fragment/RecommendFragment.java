/*
 * Shows a vertical list of recommended items, three per page, with separate click listeners for
 * the item, a link and a video. The paging callback asks for pages through loadPageAt, a presenter
 * loads them, and its callback passes the results to showData, which posts a RecommendListUpdater
 * to mainHandler. The adapter is created lazily inside createAdapter itself. refreshData must run
 * after createAdapter because bindListeners uses the adapter.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.PagingCallback;
import app.ui.RecommendAdapter;
import app.ui.RecommendCollegeClickListener;
import app.ui.RecommendInUriClickListener;
import app.ui.RecommendListUpdater;
import app.ui.RecommendLoadCallback;
import app.ui.RecommendPagingCallback;
import app.ui.RecommendPresenter;
import app.ui.RecommendVideoOpenListener;
import app.ui.ViewUtils;

/**
 *推荐
 */
public class RecommendFragment extends RecBaseFragment {


    /**
     * Set on the first createAdapter call. getAdapter and bindListeners both depend on it being
     * non-null.
     */
    private RecommendAdapter adapter;

    /**
     * 供回调类访问适配器
     */
    public static RecommendAdapter getAdapter(RecommendFragment fragment) {
        return fragment.adapter;
    }

    /**
     * 供回调类加载分页数据
     */
    public static void loadPageAt(RecommendFragment fragment, int pageToLoad) {
        // Static entry point so the paging callback can start a load through the private loadPage.
        fragment.loadPage(pageToLoad);
    }

    /**
     * @createLayoutManager
     * 设置recyclerview线性布局
     * @return recyclerview的布局管理器 LinearLayoutManager 线性布局
     */
    @Override
    public LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    /**
     * @refreshData
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // setSpringEnabled runs before the listeners are bound; both happen on every refresh.
        setSpringEnabled(false);
        bindListeners();
    }

    /**
     * @createPagingCallback
     * 重写方法，创建分页回调
     * @return 分页回调
     */
    @Override
    public PagingCallback createPagingCallback() {
        return new RecommendPagingCallback(this);
    }

    /**
     * @createAdapter
     * 重写方法，返回创建的适配器
     * @return 返回自己写的适配器
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Creates the adapter only once, so each later call hands back the same instance with its
        // loaded items.
        if (adapter == null){
            adapter = new RecommendAdapter(getContext());
        }
        return adapter;
    }

    /**
     * @initView
     * 初始化控件
     * @param view fragment布局
     */
    @Override
    public void initView(final View view) {
        // Only defers to the base class; all view setup lives in RecBaseFragment.
        super.initView(view);
    }

    /**
     * @createItemDecoration
     * 设置分割线
     */
    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.li_color)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
    }

    @Override
    public void onPause() {
        // Adds nothing to the base behaviour.
        super.onPause();

    }


    /**
     * @loadPage
     * 加载列表分页数据
     * @param pageToLoad 页数
     */
    private void loadPage(int pageToLoad) {



        RecommendPresenter presenter = new RecommendPresenter();
        presenter.setListener(new RecommendLoadCallback(this, pageToLoad));
        // Requests 3 items per page, fewer than the 10 used by the other home lists.
        presenter.loadRecommend(pageToLoad, 3);


    }

    /**
     * @showData
     * 显示数据
     * @param dates 数据集合
     */
    public void showData(final List<RecommendBean> dates) {
        // Posts the update to mainHandler instead of changing the adapter on the caller's thread.
        mainHandler.post(new RecommendListUpdater(this, dates));

    }



    /**
     * @bindListeners
     * 点击事件
     */
    private void bindListeners() {
        // Binds three listeners to the one adapter, so item, link and video taps each go to a
        // different listener class.
        adapter.setItemClickListener(new RecommendCollegeClickListener(this));
        adapter.setUriClickListener(new RecommendInUriClickListener(this));
        adapter.setVideoClickListener(new RecommendVideoOpenListener(this));
    }
}
