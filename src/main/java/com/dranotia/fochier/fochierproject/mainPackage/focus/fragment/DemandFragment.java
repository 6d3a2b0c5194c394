/*
 * Shows the user's followed demands as a vertical list with 10dp dividers, supplying adapter,
 * layout manager, decoration and paging callback through FollowBaseFragment's factory overrides.
 * It listens on EventBus from onCreate to onDestroy and reloads with index -1 on a FOLLOW_MESSAGE.
 * Unlike the other follow lists, requestPage first calls checkLogin and always asks
 * DemandPresenter for pages of 10. The DemandDataCallback carries the index, and showList posts
 * results to mainHandler as a DemandUpdateRunnable. Item clicks go to DemandItemClickListener, and
 * openEvaluation opens EvaluationActivity for one product.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.base.FollowBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DemandDataCallback;
import app.ui.DemandItemClickListener;
import app.ui.DemandPagingCallback;
import app.ui.DemandPresenter;
import app.ui.DemandUpdateRunnable;
import app.ui.DividerBuilder;
import app.ui.FocusRemandAdapter;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemandFragment extends FollowBaseFragment {

    /**
     * Built lazily by createAdapter and kept afterwards, so getAdapter returns null until then.
     */
    private FocusRemandAdapter adapter;

    /**
     * The static bridges take the fragment as an argument and expose its private members to other
     * classes.
     */
    public static FocusRemandAdapter getAdapter(DemandFragment fragment) {
        return fragment.adapter;
    }

    public static void requestPage(DemandFragment fragment, int index) {
        fragment.requestPage(index);
    }

    public static void openEvaluation(DemandFragment fragment, FollowRemandBean followRemandBean) {
        fragment.openEvaluation(followRemandBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so even a fragment whose view is gone still receives
        // bus events.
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
            // The reload still goes through the login check in requestPage, so a logged-out user
            // gets no refresh.
            requestPage(-1);
        }
    }

    @Override
    public void refreshData() {
        // adapter is only assigned in createAdapter, which must therefore run before this.
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        // Paging goes through DemandPagingCallback, built with this fragment and null.
        return new DemandPagingCallback(this, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new FocusRemandAdapter(getContext());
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

    private void requestPage(int index) {
        // Nothing is requested unless checkLogin returns true.
        boolean login = checkLogin();
        // When checkLogin returns false the method returns silently: no presenter is made and no
        // callback fires, so the list keeps its current contents.
        if (login) {
            DemandPresenter demandPresenter = new DemandPresenter();
            demandPresenter.setListener(new DemandDataCallback(this, index));
            // The page size is fixed at 10 here, whereas the other follow fragments take it as a
            // parameter.
            demandPresenter.loadDemands(index, 10);
        }
    }

    public void showList(List<FollowRemandBean> list) {
        // Runs the update through mainHandler rather than directly on the caller's thread.
        mainHandler.post(new DemandUpdateRunnable(this, list));
    }


    private void bindListeners() {
        adapter.setOnItemClickListener(new DemandItemClickListener(this));
    }

    private void openEvaluation(FollowRemandBean followRemandBean) {
        Intent intent = new Intent(getContext(), EvaluationActivity.class);
        // Only product_id is sent, under the key "evaluations", so the reader must use that same
        // key.
        intent.putExtra("evaluations", followRemandBean.product_id);
        startActivity(intent);
    }
}
