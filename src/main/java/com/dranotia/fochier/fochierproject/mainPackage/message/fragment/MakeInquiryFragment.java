/*
 * Shows a paged list of MakeBean items in a RecBaseFragment, which gets the adapter, layout
 * manager, divider and paging callback from the create methods here. Each load builds a new
 * MakePresenter whose result goes to a MakeInquiryLoadCallback tagged with the requested page.
 * showList hands new items to a MakeInquiryRefreshTask posted on mainHandler. While registered on
 * the EventBus, a BUY_PEOPLE_MESSAGE event reloads from page 0.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.MakeBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.MakeInquiryItemClickListener;
import app.ui.MakeInquiryItemLongClickListener;
import app.ui.MakeInquiryLoadCallback;
import app.ui.MakeInquiryLoadListener;
import app.ui.MakeInquiryRefreshTask;
import app.ui.MakeListAdapter;
import app.ui.MakePresenter;
import app.ui.PagingCallback;
import app.ui.ViewUtils;
import app.ui.DividerBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeInquiryFragment extends RecBaseFragment {


    /**
     * Created once in createAdapter and then reused, so the instance that bindListeners and
     * getAdapter use is the one the base class shows.
     */
    private MakeListAdapter adapter;
    private MessageActivity messageActivity;

    // Static entry points for the listener and callback classes.
    public static MakeListAdapter getAdapter(MakeInquiryFragment fragment) {
        return fragment.adapter;
    }

    /**
     * loadData is private, so outside classes can only reach it through this static method.
     */
    public static void loadDataFor(MakeInquiryFragment fragment, int page, int pagesize) {
        fragment.loadData(page, pagesize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy match, so events reach this fragment
        // for its whole life, including while its view is not on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subscriber runs on the main thread. Any other message type is ignored, and a reload
     * always asks for page 0 with 10 items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        if (bean.messageType == MessageType.BUY_PEOPLE_MESSAGE) {
            loadData(0, 10);
        }
    }

    private void loadData(int page, int pagesize) {
        // A fresh presenter is used for each request. The callback is told which page it answers,
        // so answers for different pages can be told apart.
        MakePresenter makePresenter = new MakePresenter();
        makePresenter.setListener(new MakeInquiryLoadCallback(MakeInquiryFragment.this, page));
        makePresenter.loadMakes(page, pagesize);
    }

    public void showList(List<MakeBean> items) {
        // The refresh task runs later on mainHandler's thread instead of inside the caller, so
        // showList can be called from a loader's thread.
        mainHandler.post(new MakeInquiryRefreshTask(MakeInquiryFragment.this, items));
    }

    @Override
    public void refreshData() {
        // The host must be a MessageActivity or the cast throws. createAdapter must already
        // have run, because bindListeners uses adapter without a null check.
        messageActivity = (MessageActivity) getActivity();
        // Pull-to-spring is turned off here and in SystemFragment; MyOfferFragment turns it on.
        setSpringEnabled(false);
        bindListeners();
    }

    @Override
    public PagingCallback createPagingCallback() {
        return new MakeInquiryLoadListener(MakeInquiryFragment.this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {

        if (adapter == null) {
            adapter = new MakeListAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Rows are split by a 1 dp divider in li_color, converted to pixels by dpToPx.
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

        // Both listeners keep a reference to this fragment, which lets them call its static entry
        // points.
        adapter.setOnItemClickListener(new MakeInquiryItemClickListener(MakeInquiryFragment.this));

        adapter.setOnItemLongClickListener(new MakeInquiryItemLongClickListener(MakeInquiryFragment.this));
    }
}
