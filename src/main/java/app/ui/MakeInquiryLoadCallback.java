/*
 * Puts a loaded page of inquiries into the adapter's list and hands it to the fragment's showList;
 * appendMode chooses whether the page is added after the current rows or replaces them.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;

import java.util.ArrayList;
import java.util.List;

public class MakeInquiryLoadCallback implements MakeCallback {
    final MakeInquiryFragment fragment;
    final int appendMode;

    public MakeInquiryLoadCallback(MakeInquiryFragment fragment, int appendMode) {
        this.fragment = fragment;
        this.appendMode = appendMode;
    }

    @Override
    public void onMakesLoaded(List<MakeBean> list) {
        List<MakeBean> items = MakeInquiryFragment.getAdapter(fragment).getItems();
        if (items == null) {
            items = new ArrayList<>();
        }

        if (appendMode > 0) {
            items.addAll(list);
        } else {
            // Clears the adapter's list object itself, so it holds only the new page even before
            // showList runs.
            items.clear();
            items.addAll(list);
        }
        fragment.showList(items);
    }
}
