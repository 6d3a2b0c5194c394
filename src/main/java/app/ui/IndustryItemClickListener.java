/*
 * Marks the tapped item as the only selected bean in the adapter's current list, which may be
 * filtered, and stores it as the dialog's selection. Writing its name into the search box then
 * fires the text watcher, which re-filters the list to that name and marks the exact match.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;

import java.util.List;

class IndustryItemClickListener implements OnItemClickListener {
    final IndustryDialog owner;

    IndustryItemClickListener(IndustryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, View v) {
        List<IndustryBean> lists = owner.adapter.getItems();
        for (int i = 0; i < lists.size(); i++) {
            IndustryBean bean = lists.get(i);
            if (i == position) {
                bean.isSelect = true;
                owner.selected = bean;
            } else {
                bean.isSelect = false;
            }
        }
        owner.adapter.setItems(lists);
        owner.adapter.notifyDataSetChanged();
        owner.searchEdit.setText(owner.selected.name);
    }
}
