/*
 * Handles taps on system message rows: an unread message is marked read in memory and through
 * SystemMessageDao, the list redraws and a NEW_MESSAGE event goes out; every tap then posts
 * SYSTEM_MESSAGE on the default EventBus.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;

import java.util.List;

public class SystemItemClickListener implements OnItemClickListener {
    final SystemFragment fragment;

    public SystemItemClickListener(SystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View item) {
        List<SystemMessageBean> items = SystemFragment.getAdapter(fragment).getItems();
        SystemMessageBean systemMessageBean = items.get(position);
        if (systemMessageBean.isNews != 1) {
            systemMessageBean.isNews = 1;
            // Runs after the in-memory change, so the bean handed to updateNews already carries
            // isNews 1.
            SystemMessageDao.getInstance(fragment.getContext()).updateNews(systemMessageBean);
            SystemFragment.getAdapter(fragment).setItems(items);
            SystemFragment.getAdapter(fragment).notifyDataSetChanged();
            // The unread dots of the other screens recount on NEW_MESSAGE.
            EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.NEW_MESSAGE));
        }

        // Posted on every tap, read or not, so listeners of SYSTEM_MESSAGE hear about the tap even
        // when nothing changed.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.SYSTEM_MESSAGE));
    }
}
