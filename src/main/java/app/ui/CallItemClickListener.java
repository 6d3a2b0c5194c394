/*
 * Opens the activity's call dialog for the tapped contact row, looking up the bean by position in
 * the list that the activity's adapter holds.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;

import java.util.List;

/**
 * 条目点击监听
 */
public class CallItemClickListener implements OnItemClickListener{

    final ContactActivity activity;

    public CallItemClickListener(ContactActivity contactActivity) {
        activity= contactActivity;
    }

    @Override
    public void onItemClick(int position, View view) {
        List<CallBean> items=ContactActivity.getAdapter(activity).getItems();
        // A null list means no items were set, so the tap does nothing.
        if(items!=null){
            activity.showCallDialog(items.get(position));
        }
    }
}
