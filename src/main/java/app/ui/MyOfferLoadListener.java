/*
 * Turns paging gestures into MyOfferFragment.loadDataFor calls with a last argument of 10: refresh
 * passes 0, reload -1 and load more the current row count, for example 10 once one page is held.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

public class MyOfferLoadListener implements PagingCallback {
    final MyOfferFragment fragment;

    public MyOfferLoadListener(MyOfferFragment fragment) {     this.fragment = fragment;     }

    @Override
    public void onRefresh() {
        MyOfferFragment.loadDataFor(fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        MyOfferFragment.loadDataFor(fragment, MyOfferFragment.getAdapter(fragment).getItems().size(), 10);
    }

    @Override
    public void onReload() {
        MyOfferFragment.loadDataFor(fragment, -1, 10);
    }
}
