/*
 * Shows followed videos in a vertical list with 10dp dividers, built from the adapter, layout
 * manager, decoration and paging callback returned by the FollowBaseFragment factory overrides.
 * The fragment is an EventBus subscriber from onCreate to onDestroy and reloads with index -1 and
 * page size 10 on a FOLLOW_MESSAGE. Each request makes a new VideoPresenter with a
 * VideoDataCallback holding the index. Results reach showList, which posts a VideoUpdateRunnable
 * to mainHandler. A click goes through FocusVideoItemClickListener, and openVideoDetail starts
 * VideoDetailActivity.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import app.ui.FocusVideoAdapter;
import app.ui.FocusVideoItemClickListener;
import app.ui.FocusVideoPagingCallback;
import app.ui.PagingCallback;
import app.ui.VideoDataCallback;
import app.ui.VideoPresenter;
import app.ui.VideoUpdateRunnable;
import app.ui.ViewUtils;

import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusVideoFragment extends FollowBaseFragment {

    /**
     * Assigned only on the first createAdapter call; later calls return this same object.
     */
    private FocusVideoAdapter adapter;

    /**
     * The static helpers accept the fragment and forward to private members for outside classes.
     */
    public static FocusVideoAdapter getAdapter(FocusVideoFragment fragment) {
        return fragment.adapter;
    }

    public static void requestPage(FocusVideoFragment fragment, int index, int pageSize) {
        fragment.requestPage(index, pageSize);
    }

    public static void openVideoDetail(FocusVideoFragment fragment) {
        fragment.openVideoDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; leaving out either call would leak or drop event
        // delivery.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean messageBusBean) {
        if (messageBusBean.messageType == Constants.MessageType.FOLLOW_MESSAGE) {
            // Messages of any other type are ignored; index -1 goes unchanged to the presenter and
            // VideoDataCallback.
            requestPage(-1,10);
        }
    }

    @Override
    public void refreshData() {
        // Uses adapter, which is only set in createAdapter, so that must have run.
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        // The second constructor argument passed here is null.
        return new FocusVideoPagingCallback(this, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new FocusVideoAdapter(getContext());
        }
        return adapter;
    }

    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.line_color)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
    }

    @Override
    public LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    private void requestPage(int index, int pageSize) {
        // A new presenter is created per request, and earlier requests are left running.
        VideoPresenter videoPresenter = new VideoPresenter();
        videoPresenter.setListener(new VideoDataCallback(this, index));
        videoPresenter.loadVideos(index, pageSize);
    }

    public void showList(List<FollowVideoBean> list) {
        // Hands the list to mainHandler so the update runs later on that handler's thread.
        mainHandler.post(new VideoUpdateRunnable(this, list));
    }


    private void bindListeners() {
        adapter.setOnItemClickListener(new FocusVideoItemClickListener(this));
    }

    private void openVideoDetail() {
        // The intent has no extras, so VideoDetailActivity gets no item id from it.
        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
        startActivity(intent);
    }
}
