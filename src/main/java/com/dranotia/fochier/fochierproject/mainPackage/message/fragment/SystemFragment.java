/*
 * Lists system messages read straight from SystemMessageDao storage, with no presenter and no page
 * parameters. Every reload replaces all adapter items and then switches the base fragment between
 * its content and empty views. Reloads come from the static refresh entry point and from EventBus
 * events for sent or deleted messages. Adapter, divider, layout manager and SystemLoadListener
 * paging are supplied to RecBaseFragment through the create overrides.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.utils.Constants.MessageType;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.DividerBuilder;
import app.ui.PagingCallback;
import app.ui.SystemItemClickListener;
import app.ui.SystemItemLongClickListener;
import app.ui.SystemLoadListener;
import app.ui.SystemMessageDao;
import app.ui.SystemMessageListAdapter;
import app.ui.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemFragment extends RecBaseFragment {

    private SystemMessageListAdapter adapter;
    private MessageActivity messageActivity;

    // Static entry points for the listener and callback classes.
    public static void refresh(SystemFragment fragment) {
        // Lets outside classes such as the paging listener trigger the private loadMessages.
        fragment.loadMessages();
    }

    /**
     * Returns the live adapter, which is null until createAdapter has run.
     */
    public static SystemMessageListAdapter getAdapter(SystemFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister in onDestroy, so events are handled between onCreate and
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. SYSTEM_SEND_MESSAGE and DELETE_MESSAGE reread storage; other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        if (bean.messageType == MessageType.SYSTEM_SEND_MESSAGE
                || bean.messageType == MessageType.DELETE_MESSAGE) {
            loadMessages();
        }
    }

    @Override
    public void refreshData() {
        messageActivity = (MessageActivity) getActivity();
        // The spring effect stays off for this list, as in MakeInquiryFragment.
        setSpringEnabled(false);
        bindListeners();

    }

    @Override
    public PagingCallback createPagingCallback() {
        // The paging listener gets this fragment so it can call refresh, which always rereads the
        // full stored list.
        return new SystemLoadListener(SystemFragment.this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {

        // Created at most once, so the listeners bound later stay attached to the adapter being
        // shown.
        if (adapter == null) {
            adapter = new SystemMessageListAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
            .color(R.color.li_color)
            .size(ViewUtils.dpToPx(1.0F))
            .build();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Replaces the whole adapter content with every stored message and redraws all rows. adapter
     * must already exist.
     */
    private void loadMessages() {
        // The read runs on the calling thread; from eventBusMessage that is the main thread.
        List<SystemMessageBean> messages = SystemMessageDao.getInstance(getContext()).getMessages();
        adapter.setItems(messages);
        // Items are set before notifyDataSetChanged, so every row is redrawn from the new list.
        adapter.notifyDataSetChanged();
        // Covers a null list as well as an empty one. Either case shows the no-data view; at
        // least one message shows the content.
        if (adapter.getItems() != null && adapter.getItems().size() > 0) {
            showContent();
        } else {
            showEmpty();
        }
    }

    private void bindListeners() {

        // Each listener holds this fragment, so it can use getAdapter or refresh after a click.
        adapter.setOnItemClickListener(new SystemItemClickListener(SystemFragment.this));
        adapter.setOnItemLongClickListener(new SystemItemLongClickListener(SystemFragment.this));

    }
}
