/*
 * Runnable that puts a new item list on screen: it shows the content view, gives the list to the
 * adapter, redraws and ends the refresh state.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;

import java.util.List;

public class MakeInquiryRefreshTask implements Runnable {
    final MakeInquiryFragment fragment;
    final List items;

    public MakeInquiryRefreshTask(MakeInquiryFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.showContent();
        MakeInquiryFragment.getAdapter(fragment).setItems(items);
        // setItems has to come first so the redraw reads the new list.
        MakeInquiryFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.finishRefresh();
    }
}
