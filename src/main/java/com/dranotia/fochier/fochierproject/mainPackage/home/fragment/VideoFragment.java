/*
 * Shows a vertical list of videos and opens a video detail screen on tap. Unlike the other home
 * lists, loading takes a status value as well as a page, and loadPageAt passes it straight through
 * to VideoLoader.load. Results reach showData through VideoLoadCallback and are posted to
 * mainHandler. The adapter is created lazily and gets two click listeners in refreshData.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.home.VideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.BaseRecyclerAdapter;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.PagingCallback;
import app.ui.VideoAdapter;
import app.ui.VideoFocusClickListener;
import app.ui.VideoItemClickListener;
import app.ui.VideoListUpdater;
import app.ui.VideoLoadCallback;
import app.ui.VideoLoader;
import app.ui.VideoPagingCallback;

/**
 *视频
 */
public class VideoFragment extends RecBaseFragment {


    /**
     * Null until getOrCreateAdapter first runs, and then kept for the fragment's lifetime.
     */
    private VideoAdapter adapter;

    /**
     * 供回调类访问适配器
     */
    public static VideoAdapter getAdapter(VideoFragment fragment) {
        return fragment.adapter;
    }

    /**
     * 供回调类加载分页数据
     */
    public static void loadPageAt(VideoFragment fragment, int pageToLoad, int status) {
        // Forwards status unchanged; this fragment never sets or checks it.
        fragment.loadPage(pageToLoad, status);
    }

    /**
     * 供回调类打开视频
     */
    public static void openVideoDetail(VideoFragment fragment) {
        fragment.openVideoDetail();
    }

    /**
     * @createAdapter
     * 重写父类的方法返回适配器
     * @return adapter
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
        // Supplies no decoration, unlike the other home lists, which each build a divider.
        return null;
    }


    /**
     * @createPagingCallback
     * 重写方法，创建分页回调
     * @return 分页回调
     */
    @Override
    public PagingCallback createPagingCallback() {
        return new VideoPagingCallback(this);
    }

    public BaseListAdapter getOrCreateAdapter() {
        if (adapter == null) {
            // Created once; later calls return the same adapter and its loaded items.
            adapter = new VideoAdapter(getContext());
        }
        return adapter;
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
        // Needs the adapter to exist, or bindListeners throws a NullPointerException.
        bindListeners();
    }




    /**
     * @loadPage
     * 加载列表分页数据
     * @param pageToLoad 页数
     */
    private void loadPage(int pageToLoad, int status) {
        VideoLoader loader = new VideoLoader();
        // The callback is given the page but not the status.
        loader.setListener(new VideoLoadCallback(this, pageToLoad));
        loader.load(pageToLoad,status);

    }

    /**
     * @showData
     * 显示数据
     * @param dates 数据集合
     */
    public void showData(final List<VideoBean> dates) {
        // Posts the update to mainHandler rather than changing the adapter on the caller's thread.
        mainHandler.post(new VideoListUpdater(this,dates));
    }


    /**
     * @bindListeners
     * 设置点击事件
     */
    private void bindListeners() {
        // Item taps and focus taps go to two different listener classes on the same adapter.
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
        adapter.setFocusClickListener(new VideoFocusClickListener(this));

    }

    /**
     * @openVideoDetail
     * 打开视频
     */
    private void openVideoDetail() {
        // No extra is attached, so the detail screen is opened without any identifier of the
        // tapped video.
        Intent openVideoDetailActivity = new Intent(getContext(), VideoDetailActivity.class);
        startActivity(openVideoDetailActivity);
    }

}
