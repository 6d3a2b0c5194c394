package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;

import java.util.List;

class IndustryItemClickListener implements OnItemClickListener {
    final IndustryDialog owner;

    IndustryItemClickListener(IndustryDialog owner) {
        this.owner = owner;
    }

    /**
     * Flags only the clicked row, then writes its name into the search box. That text change
     * reruns the filter, which keeps the exact-name match flagged.
     */
    @Override
    public void onItemClick(int position, View v) {
        List<IndustryBean> lists = owner.adapter.getItems();
        for (int item = 0; item < lists.size(); item++) {
            IndustryBean ret = lists.get(item);
            if (item == position) {
                ret.isSelect = true;
                owner.selected = ret;
            } else {
                ret.isSelect = false;
            }
        }
        owner.adapter.setItems(lists);
        owner.adapter.notifyDataSetChanged();
        owner.searchEdit.setText(owner.selected.name);
    }
}
