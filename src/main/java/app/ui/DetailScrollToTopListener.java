/*
 * Title click handler that scrolls the detail list so that the row with item type 3 sits at the
 * top.
 */
package app.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

import java.util.List;

public class DetailScrollToTopListener implements OnHotTitleClickListener {

    final DetailBaseActivity activity;

    public DetailScrollToTopListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onHotTitleClick( int position) {
        List<DetailBeans> beans= DetailBaseActivity.getAdapter(activity).getItems();

        // Scans every item and keeps the last index of type 3; with none the index stays 0 and the
        // list goes to its start, e.g. types [0,3,1,3] give index 3.
        int index = 0;
        for(int i = 0;i < beans.size();i++){
            if(beans.get(i).getItemType() == 3){
                index = i;
            }
        }

        // The offset-0 call lines the row's top edge up with the list's top, which plain
        // scrollToPosition does not guarantee.
        DetailBaseActivity.getRecyclerView(activity).scrollToPosition(index);
        ((LinearLayoutManager)DetailBaseActivity.getRecyclerView(activity).getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }
}
