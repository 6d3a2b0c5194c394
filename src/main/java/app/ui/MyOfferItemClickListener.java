/*
 * Marks a tapped offer row read: sets isNews to 1 on the bean in the adapter's own list and
 * redraws so MyOfferViewHolder hides its badge.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

import java.util.List;

public class MyOfferItemClickListener implements OnItemClickListener {
    final MyOfferFragment fragment;

    public MyOfferItemClickListener(MyOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View item) {
        List<MyOfferBean> items = MyOfferFragment.getAdapter(fragment).getItems();
        MyOfferBean myOfferBean = items.get(position);
        // Read rows are skipped, so tapping them again triggers no redraw.
        if (myOfferBean.isNews != 1) {
            myOfferBean.isNews = 1;
            MyOfferFragment.getAdapter(fragment).setItems(items);
            MyOfferFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
