/*
 * Shows a vertical list of buyer entries, ten per page, and opens the evaluation screen for the
 * product of a tapped entry. Paging goes through loadPageAt into a BuyLoader, whose
 * BuyLoadCallback delivers the list to showData. showData then posts a BuyListUpdater to
 * mainHandler. The adapter is created once on demand and shared with callback classes through the
 * static getter, and click handling is attached in refreshData.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.BaseRecyclerAdapter;
import app.ui.BuyAdapter;
import app.ui.BuyItemClickListener;
import app.ui.BuyListUpdater;
import app.ui.BuyLoadCallback;
import app.ui.BuyLoader;
import app.ui.BuyPagingCallback;
import app.ui.DividerBuilder;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

/**
 * 小买家
 */
public class SmallBuyarFragment extends RecBaseFragment {

    /**
     * Null until the first createAdapter call. The static getter and bindListeners both read it.
     */
    private BuyAdapter adapter;

    /**
     * 供回调类访问适配器
     */
    public static BuyAdapter getAdapter(SmallBuyarFragment fragment) {
        return fragment.adapter;
    }

    /**
     * 供回调类加载分页数据
     */
    public static void loadPageAt(SmallBuyarFragment fragment, int pageToLoad) {
        // Static route so BuyPagingCallback can start a load through the private loadPage.
        fragment.loadPage(pageToLoad);
    }

    /**
     * 供回调类打开评价页面
     */
    public static void openEvaluation(SmallBuyarFragment fragment, BuyBean bean) {
        fragment.openEvaluation(bean);
    }

    /**
     * @createAdapter
     * 重写方法，返回创建的适配器
     * @return 返回自己写的适配器
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return getOrCreateAdapter();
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
        // Throws a NullPointerException if the adapter has not been created yet.
        bindListeners();
    }

    /**
     * @createPagingCallback
     * 重写方法，创建分页回调
     * @return 分页回调
     */
    @Override
    public PagingCallback createPagingCallback() {
        return new BuyPagingCallback(this, null);
    }

    /**
     * @getOrCreateAdapter
     * 返回创建的适配器
     * @return adapter 适配器
     */
    public BaseListAdapter getOrCreateAdapter() {
        if (adapter == null) {
            // Created only on the first call, so later calls reuse the adapter and the items it
            // already holds.
            adapter = new BuyAdapter(getContext());
        }
        return adapter;
    }



    /**
     * @createItemDecoration
     * 设置分割线
     */
    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.line_color)//颜色
                .size(ViewUtils.dpToPx(10.0F))//分割线的大小
                .build();
    }


    /**
     * @loadPage
     * 加载列表分页数据
     * @param pageToLoad 页数
     */
    private void loadPage(int pageToLoad) {
        // Each page gets its own loader, and the callback is given the page number so it knows
        // which page the result is for.
        BuyLoader loader = new BuyLoader();
        loader.setListener(new BuyLoadCallback(this, pageToLoad));
        // Only the page number changes between calls; the page size of 10 and the two trailing
        // arguments are fixed.
        loader.load(pageToLoad, 10, 0, 0);
    }

    /**
     * @showData
     * 显示数据
     * @param dates 数据集合
     */
    public void showData(final List<BuyBean> dates) {
        // Defers the list update to mainHandler instead of running it on the caller's thread.
        mainHandler.post(new BuyListUpdater(this, dates));
    }

    /**
     * @bindListeners
     * 设置点击事件
     */
    private void bindListeners() {
        adapter.setOnItemClickListener(new BuyItemClickListener(this));
    }

    /**
     * @openEvaluation
     * 打开评价页面
     * @param bean 打开页面
     */
    private void openEvaluation(BuyBean bean) {
        // Only the product id is passed, under the key evaluations; EvaluationActivity gets no
        // other data from the tapped entry.
        Intent openEvaluation = new Intent(getContext(), EvaluationActivity.class);
        openEvaluation.putExtra("evaluations",bean.getProductId());
        startActivity(openEvaluation);
    }
}
