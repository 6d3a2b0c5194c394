/*
 * Shows a two-column grid of big-buyer entries that load page by page, and opens a company screen
 * when one is tapped. The base fragment asks this class for the adapter, layout manager, divider
 * and paging callback. The paging callback then requests pages through loadPageAt, a presenter
 * fetches them, and its load callback hands the list to showData. The static helpers are how these
 * separate callback classes reach the private adapter and methods. The adapter is created once and
 * reused, so createAdapter and the static getter always see the same instance.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.BaseRecyclerAdapter;
import app.ui.BigBuyAdapter;
import app.ui.BigBuyItemClickListener;
import app.ui.BigBuyShowTask;
import app.ui.BigBuyLoadCallback;
import app.ui.BigBuyPagingCallback;
import app.ui.BigBuyPresenter;
import app.ui.DividerBuilder;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

/**
 *大买家
 */
public class BigBuyarFragment extends RecBaseFragment {

    /**
     * Null until createAdapter or getOrCreateAdapter runs. bindListeners dereferences it, so it
     * must be set before refreshData.
     */
    private BigBuyAdapter adapter;

    /**
     * 供回调类访问适配器
     */
    public static BigBuyAdapter getAdapter(BigBuyarFragment fragment) {
        // Returns null if called before the adapter has been created.
        return fragment.adapter;
    }

    /**
     * 供回调类加载分页数据
     */
    public static void loadPageAt(BigBuyarFragment fragment, int pageToLoad) {
        fragment.loadPage(pageToLoad);
    }

    /**
     * 供回调类打开公司页面
     */
    public static void openCompany(BigBuyarFragment fragment, BigBuyBean bean) {
        fragment.openCompany(bean);
    }

    /**
     * @createAdapter
     * 重写方法，返回创建的适配
     * @return adapter 适配
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return getOrCreateAdapter();
    }





    /**
     * @createPagingCallback
     * 重写方法，创建分页回调
     * @return 分页回调
     */
    @Override
    public PagingCallback createPagingCallback() {
        return new BigBuyPagingCallback(this, null);

    }

    /**
     * @getLayoutId
     * 重写方法，布局的设置
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.layout_big_buy_view;
    }


    /**
     * @getOrCreateAdapter
     * 创建适配器
     * @return adapter 适配器
     */
    public BaseListAdapter getOrCreateAdapter() {
        if (adapter == null) {
            // Created lazily, so repeated createAdapter calls keep one adapter and the items
            // already in it.
            adapter = new BigBuyAdapter(getContext());
        }
        return adapter;
    }

    /**
     * @createLayoutManager
     * 设置recyclerview网格布局
     * @return GridLayoutManager recyclerview的布局管理器 GridLayoutManager 网格布局
     */
    @Override
    public LayoutManager createLayoutManager() {
        // Uses two columns: items 0 and 1 share the first row, and item 2 starts the second.
        return new GridLayoutManager(getContext(), 2);
    }


    /**
     * @createItemDecoration
     * 设置分割线
     */
    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.write)//颜色
                .size(ViewUtils.dpToPx(25.0F))//大小
                .build();
    }

    /**
     * @refreshData
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Uses the adapter field directly, so calling refreshData before createAdapter throws a
        // NullPointerException.
        bindListeners();
        setSpringEnabled(false);
    }

    /**
     * @loadPage
     * 加载列表分页数据
     * @param pageToLoad 页数
     */
    private void loadPage(int pageToLoad) {
        // Each request gets a new presenter, and the callback is given pageToLoad along with this
        // fragment, so it knows which page the result belongs to.
        BigBuyPresenter presenter = new BigBuyPresenter();
        presenter.setListener(new BigBuyLoadCallback(this,pageToLoad));
        // The page size is fixed at 10 items.
        presenter.loadBigBuy(pageToLoad,10);
    }

    /**
     * @showData
     * 显示数据
     * @param dates 数据集合
     */

    public void showData(final List<BigBuyBean> dates) {
        // Posts the update to mainHandler instead of touching the adapter on the caller's thread,
        // so a load callback can call this from any thread.
        mainHandler.post(new BigBuyShowTask(this,dates));
    }

    /**
     * 设置点击事件
     */
    private void bindListeners() {
        adapter.setOnItemClickListener(new BigBuyItemClickListener(this));
    }


    /**
     * @openCompany
     * 打开公司页面
     * @param bean 打开页面
     */
    private void openCompany(BigBuyBean bean) {
        // The keys similarTag and companyId must match what BigCompanyActivity reads, so renaming
        // a key here alone breaks the hand-off. similarTag is always 0 from this screen, and the
        // id comes from bean.hashid.
        Intent openCompany = new Intent(getContext(), BigCompanyActivity.class);
        openCompany.putExtra("similarTag",0);
        openCompany.putExtra("companyId",bean.hashid);
        startActivity(openCompany);
    }
}
