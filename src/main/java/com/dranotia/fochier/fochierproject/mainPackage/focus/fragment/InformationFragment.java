/*
 * Shows followed information articles in a vertical list with 10dp dividers, providing adapter,
 * layout manager, decoration and paging callback through FollowBaseFragment's factory overrides.
 * Between onCreate and onDestroy it is registered on EventBus and reloads with index -1 and page
 * size 10 when a FOLLOW_MESSAGE arrives. Each requestPage builds an IntroPresenter with an
 * IntroDataCallback holding the index. showList posts results to mainHandler as an
 * IntroUpdateRunnable. Item clicks go to IntroItemClickListener, and openArticle starts
 * ArticleActivity. FollowFragment also shows this list for any unknown follow type.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import app.ui.IntorAdapter;
import app.ui.IntroDataCallback;
import app.ui.IntroItemClickListener;
import app.ui.IntroPagingCallback;
import app.ui.IntroPresenter;
import app.ui.IntroUpdateRunnable;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationFragment extends FollowBaseFragment {

    /**
     * Lazily created in createAdapter and then reused; it stays null until that first call.
     */
    private IntorAdapter adapter;

    /**
     * Static entry points take the fragment explicitly so other classes can reach its private
     * members.
     */
    public static IntorAdapter getAdapter(InformationFragment fragment) {
        return fragment.adapter;
    }

    public static void requestPage(InformationFragment fragment, int index, int pageSize) {
        fragment.requestPage(index, pageSize);
    }

    public static void openArticle(InformationFragment fragment) {
        fragment.openArticle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept registered until onDestroy, so events arrive for as long as this instance lives.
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
            // Messages of other types are ignored; -1 is forwarded unchanged along with a page
            // size of 10.
            requestPage(-1,10);
        }
    }

    @Override
    public void refreshData() {
        // Relies on adapter, which is assigned only in createAdapter.
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        // IntroPagingCallback is constructed with this fragment and a null second argument.
        return new IntroPagingCallback(this, null);
    }

    @Override
    public BaseRecyclerAdapter  createAdapter() {
        if (adapter == null) {
            adapter = new IntorAdapter(getContext());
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
        // A new presenter and callback are made on each call, and nothing cancels an earlier load.
        IntroPresenter introPresenter = new IntroPresenter();
        introPresenter.setListener(new IntroDataCallback(this, index));
        introPresenter.loadIntros(index, pageSize);
    }

    public void showList(List<FollowIntorBean> list) {
        // Defers the update to mainHandler instead of applying it on the calling thread.
        mainHandler.post(new IntroUpdateRunnable(this, list));
    }


    private void bindListeners() {
        adapter.setOnItemClickListener(new IntroItemClickListener(this));
    }

    private void openArticle() {
        // No extras are added, so ArticleActivity gets nothing about the clicked item from this
        // intent.
        Intent intent = new Intent(getContext(), ArticleActivity.class);
        startActivity(intent);
    }
}
