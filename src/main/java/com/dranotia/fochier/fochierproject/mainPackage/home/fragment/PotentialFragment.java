/*
 * Shows a vertical list of potential-company entries, ten per page, and opens the company screen
 * for a tapped entry. The base fragment pulls the adapter, linear layout manager, divider and
 * paging callback from the overrides. The paging callback requests pages through loadPageAt, a
 * presenter fetches them, and its load callback delivers them to showData, which posts the list
 * update to mainHandler. Callback classes reach the private adapter and methods only through the
 * static helpers. Unlike BigBuyarFragment, refreshData here only binds the click listener.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.PagingCallback;
import app.ui.PotentialAdapter;
import app.ui.PotentialItemClickListener;
import app.ui.PotentialShowTask;
import app.ui.PotentialLoadCallback;
import app.ui.PotentialPagingCallback;
import app.ui.PotentialPresenter;
import app.ui.ViewUtils;

/**
 * 潜力
 */
public class PotentialFragment extends RecBaseFragment {


    /**
     * Stays null until the first createAdapter or getOrCreateAdapter call, and is then reused for
     * the fragment's lifetime.
     */
    private  PotentialAdapter adapter;

    /**
     * 供回调类访问适配器
     */
    public static PotentialAdapter getAdapter(PotentialFragment fragment) {
        // Returns null if no adapter has been created yet.
        return fragment.adapter;
    }

    /**
     * 供回调类加载分页数据
     */
    public static void loadPageAt(PotentialFragment fragment, int pageToLoad) {
        fragment.loadPage(pageToLoad);
    }

    /**
     * 供回调类打开公司页面
     */
    public static void openCompany(PotentialFragment fragment, PotentialBean bean) {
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
     * @createItemDecoration
     * 设置分割线
     */
    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.line_color)//颜色
                .size(ViewUtils.dpToPx(10.0F))//大小
                .build();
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
     * @createPagingCallback
     * 重写方法，创建分页回调
     * @return 分页回调
     */
    @Override
    public PagingCallback createPagingCallback() {
        return new PotentialPagingCallback(this, null);
    }

    /**
     * @getOrCreateAdapter
     * 创建适配器
     * @return adapter 适配器
     */
    public BaseListAdapter getOrCreateAdapter() {
        if (adapter == null) {
            // Created only once, so the list contents survive repeated createAdapter calls.
            adapter = new PotentialAdapter(getContext());
        }
        return adapter;
    }

    /**
     * @refreshData
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Needs the adapter to exist already; otherwise bindListeners throws a
        // NullPointerException.
        bindListeners();
    }

    /**
     * @loadPage
     * 加载列表分页数据
     * @param pageToLoad 页数
     */
    private void loadPage(int pageToLoad) {
        PotentialPresenter presenter = new PotentialPresenter();
        // The callback receives the page number, so each response is tied to the page that was
        // requested.
        presenter.setListener(new PotentialLoadCallback(this,pageToLoad));
        // Requests 10 items per page.
        presenter.loadPotential(pageToLoad,10);
    }

    /**
     * @showData
     * 显示数据
     * @param dates 数据集合
     */
    public void showData(final List<PotentialBean> dates) {
        // The list update is deferred to mainHandler rather than done on the calling thread.
        mainHandler.post(new PotentialShowTask(this,dates));

    }

    /**
     * 设置点击事件
     */
    private void bindListeners() {
        adapter.setOnItemClickListener(new PotentialItemClickListener(this));
    }

    /**
     * @openCompany
     * 打开公司页面
     * @param bean 打开页面
     */
    private void openCompany(PotentialBean bean) {
        // Opens CompanyActivity, not BigCompanyActivity as the big-buyer list does, and takes the
        // id from bean.companyId. The extra keys must stay in step with what that activity reads.
        Intent openCompany = new Intent(getContext(),CompanyActivity.class);
        openCompany.putExtra("similarTag",0);
        openCompany.putExtra("companyId",bean.companyId);
        startActivity(openCompany);
    }
}
