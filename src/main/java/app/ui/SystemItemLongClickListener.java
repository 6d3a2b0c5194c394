/*
 * Deletes a long-pressed system message: it removes the bean at that position through
 * SystemMessageDao, asks SystemFragment to refresh and then posts NEW_MESSAGE.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemItemLongClickListener implements OnItemLongClickListener {
    final SystemFragment fragment;

    public SystemItemLongClickListener(SystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(int position, View item) {
        List<SystemMessageBean> items = SystemFragment.getAdapter(fragment).getItems();
        // Runs for read and unread rows alike.
        SystemMessageDao.getInstance(fragment.getContext()).deleteMessage(items.get(position));
        // Comes after the delete so the refresh runs once the row has been removed through the
        // DAO.
        SystemFragment.refresh(fragment);
        // The tab counts and the unread dots recount on NEW_MESSAGE.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.NEW_MESSAGE));
    }
}
