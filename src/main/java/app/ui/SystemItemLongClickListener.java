package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;

import java.util.List;

public class SystemItemLongClickListener implements OnItemLongClickListener {
    final SystemFragment fragment;

    public SystemItemLongClickListener(SystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(int position, View item) {
        List<SystemMessageBean> items = SystemFragment.getAdapter(fragment).getItems();
        // A long press deletes the message through SystemMessageDao straight away, then reloads
        // via SystemFragment.refresh.
        SystemMessageDao.getInstance(fragment.getContext()).deleteMessage(items.get(position));
        SystemFragment.refresh(fragment);
    }
}
