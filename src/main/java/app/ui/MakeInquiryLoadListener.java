/*
 * Turns paging gestures into MakeInquiryFragment.loadDataFor calls that always pass 10 as the last
 * argument.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;

public class MakeInquiryLoadListener implements PagingCallback {
    final MakeInquiryFragment fragment;

    public MakeInquiryLoadListener(MakeInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MakeInquiryFragment.loadDataFor(fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        // The middle argument is the number of rows already held, so with 20 rows loaded the call
        // passes 20; refresh passes 0 and reload passes -1.
        MakeInquiryFragment.loadDataFor(fragment, MakeInquiryFragment.getAdapter(fragment).getItems().size(), 10);
    }

    @Override
    public void onReload() {
        MakeInquiryFragment.loadDataFor(fragment, -1, 10);
    }
}
