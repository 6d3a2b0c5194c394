/*
 * Marks a tapped inquiry row as read: it sets isNews to 1 on the bean in the adapter's own list
 * and redraws the list so MakeViewHolder hides the unread badge.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;

import java.util.List;

public class MakeInquiryItemClickListener implements OnItemClickListener {
    final MakeInquiryFragment fragment;

    public MakeInquiryItemClickListener(MakeInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View item) {
        List<MakeBean> items = MakeInquiryFragment.getAdapter(fragment).getItems();
        MakeBean makeBean = items.get(position);
        // Rows already read are left alone, so repeat taps cause no redraw.
        if (makeBean.isNews != 1) {
            makeBean.isNews = 1;
            MakeInquiryFragment.getAdapter(fragment).setItems(items);
            MakeInquiryFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
