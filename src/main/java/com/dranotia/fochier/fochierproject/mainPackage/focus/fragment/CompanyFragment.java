/*
 * Shows followed companies as a vertical list with 10dp dividers; its adapter, layout manager,
 * decoration and paging callback come from FollowBaseFragment's factory overrides. Between
 * onCreate and onDestroy it listens on EventBus and reloads with index -1 and page size 10
 * whenever a FOLLOW_MESSAGE arrives. Each requestPage builds a new FocusCompanyPresenter whose
 * FocusCompanyDataCallback carries the index. showList posts a result to mainHandler as a
 * CompanyUpdateRunnable. Item clicks go to a CompanyItemClickListener that holds this fragment,
 * and openCompany starts CompanyActivity.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.FocusCompanyDataCallback;
import app.ui.CompanyItemClickListener;
import app.ui.CompanyLoadMoreListener;
import app.ui.FocusCompanyPresenter;
import app.ui.CompanyUpdateRunnable;
import app.ui.DividerBuilder;
import app.ui.FocusCompanyAdapter;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyFragment extends FollowBaseFragment {

    /**
     * Created once in createAdapter and reused after that, so refreshData and getAdapter see the
     * same instance; it is null before then.
     */
    private FocusCompanyAdapter adapter;


    /**
     * The static accessors take the fragment as an argument so that outside classes can reach its
     * private members.
     */
    public static FocusCompanyAdapter getAdapter(CompanyFragment fragment) {
        return fragment.adapter;
    }

    public static void requestPage(CompanyFragment fragment, int index, int pageSize) {
        fragment.requestPage(index, pageSize);
    }

    public static void openCompany(CompanyFragment fragment) {
        fragment.openCompany();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to this instance's
        // lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean messageBusBean) {
        // Other message types are ignored; -1 is passed unchanged to the presenter and its
        // callback.
        if (messageBusBean.messageType == Constants.MessageType.FOLLOW_MESSAGE) {
            requestPage(-1,10);
        }
    }

    @Override
    public void refreshData() {
        // Needs createAdapter to have run first, because adapter is only assigned there.
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        // The second constructor argument is null here.
        return new CompanyLoadMoreListener(this, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new FocusCompanyAdapter(getContext());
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
        // A fresh presenter and callback are built on each call, and nothing here cancels an
        // earlier request.
        FocusCompanyPresenter presenter = new FocusCompanyPresenter();
        presenter.setListener(new FocusCompanyDataCallback(this, index));
        presenter.loadCompanies(index, pageSize);
    }


    public void showList(List<FollowCompanyBean> list) {
        // Posting defers the list update to mainHandler instead of running it inline on the
        // caller's thread.
        mainHandler.post(new CompanyUpdateRunnable(this, list));
    }


    private void bindListeners() {
        adapter.setOnItemClickListener(new CompanyItemClickListener(this));
    }

    private void openCompany() {
        // Starts CompanyActivity with no extras, so this intent carries nothing about the clicked
        // item.
        Intent intent = new Intent(getContext(), CompanyActivity.class);
        startActivity(intent);
    }
}
