/*
 * Shows a paged list of MyOfferBean items and follows the same lifecycle as the inquiry list. Each
 * request builds a new MyOfferPresenter, and a MyOfferLoadCallback receives the result with its
 * page number. An OFFER_MESSAGE event on the EventBus triggers a reload of the first page.
 * Adapter, divider, layout manager and MyOfferLoadListener paging are handed to RecBaseFragment
 * through the create overrides.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import app.ui.MyOfferItemClickListener;
import app.ui.MyOfferItemLongClickListener;
import app.ui.MyOfferListAdapter;
import app.ui.MyOfferLoadCallback;
import app.ui.MyOfferLoadListener;
import app.ui.MyOfferPresenter;
import app.ui.MyOfferRefreshTask;
import app.ui.PagingCallback;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOfferFragment extends RecBaseFragment {

    /**
     * Built lazily by createAdapter and kept for the fragment's life, so getAdapter and
     * bindListeners see the same instance.
     */
    private MyOfferListAdapter adapter;
    private MessageActivity messageActivity;

    // Static entry points for the listener and callback classes.
    public static MyOfferListAdapter getAdapter(MyOfferFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Lets the paging listener and load callback ask for a given page and page size without access
     * to the private loadData.
     */
    public static void loadDataFor(MyOfferFragment fragment, int page, int pagesize) {
        fragment.loadData(page, pagesize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it, a destroyed fragment would keep
        // getting events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only OFFER_MESSAGE matters, and it restarts at page 0 with a
     * page size of 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean){
        if(bean.messageType== MessageType.OFFER_MESSAGE){
            loadData(0, 10);
        }
    }
    private void loadData(int page, int pagesize) {
        // Each call uses its own presenter and callback, so several requests may be outstanding at
        // once.
        MyOfferPresenter myOfferPresenter = new MyOfferPresenter();
        myOfferPresenter.setListener(new MyOfferLoadCallback(MyOfferFragment.this, page));
        myOfferPresenter.loadOffers(page, pagesize);
    }

    public void showList(List<MyOfferBean> items) {
        // Applied by a task posted to mainHandler, as in MakeInquiryFragment.
        mainHandler.post(new MyOfferRefreshTask(MyOfferFragment.this, items));
    }
    @Override
    public void refreshData() {
        messageActivity = (MessageActivity) getActivity();

        // Of the three message lists, this is the only one that enables the spring effect.
        setSpringEnabled(true);
        // Uses adapter without a null check, so createAdapter must have run first.
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        return new MyOfferLoadListener(MyOfferFragment.this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {

        // Repeated calls return the same adapter rather than replacing one that already has
        // listeners bound.
        if (adapter == null) {
            adapter = new MyOfferListAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The divider is the same 1 dp li_color line that the other message lists use.
        return new DividerBuilder(getContext())
            .color(R.color.li_color)
            .size(ViewUtils.dpToPx(1.0F))
            .build();
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    private void bindListeners() {


        // The click and long-click listeners receive this fragment so they can reach the adapter
        // through getAdapter.
        adapter.setOnItemClickListener(new MyOfferItemClickListener(MyOfferFragment.this));

        adapter.setOnItemLongClickListener(new MyOfferItemLongClickListener(MyOfferFragment.this));

    }
}
