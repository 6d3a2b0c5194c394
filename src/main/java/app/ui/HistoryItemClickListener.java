/*
 * In editing mode a tap on a row of item type 0 flips its selection; outside editing mode the tap
 * opens the row through HistoryActivity.openArticle. Rows of any other item type ignore taps in
 * both modes.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

import java.util.List;

public class HistoryItemClickListener implements OnItemClickListener {
    final HistoryActivity activity;

    public HistoryItemClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        List<HistoryBean> list = HistoryActivity.getAdapter(activity).getItems();
        if (list == null) {
            return;
        }
        if (HistoryActivity.isEditing(activity)) {
            if (list.get(position).getItemType() == 0) {
                list.get(position).isSelect = !list.get(position).isSelect;
                // The same list is set again and the whole adapter redrawn so each check icon
                // follows isSelect, then the select-all icon is updated.
                HistoryActivity.getAdapter(activity).setItems(list);
                HistoryActivity.getAdapter(activity).notifyDataSetChanged();
                HistoryActivity.updateCheckAllIcon(activity);
            }
        } else if (list.get(position).getItemType() == 0) {
            HistoryActivity.openArticle(activity, list.get(position));
        }
    }
}
