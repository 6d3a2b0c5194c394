/*
 * Passes the SpringView's pull gestures on to the fragment's PagingCallback.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.liaoinstan.springview.widget.SpringView;

/**
 * RecBaseFragment's SpringView listener: a pull down refreshes the list, a pull up loads the next
 * page, both through the fragment's PagingCallback.
 */
public class SpringRefreshListener implements SpringView.OnFreshListener {
    final RecBaseFragment fragment;

    public SpringRefreshListener(RecBaseFragment recBaseFragment) {
        fragment = recBaseFragment;
    }

    @Override
    public void onRefresh() {
        // pagingCallback is read on every pull, so a callback set after this listener is built
        // still gets the event. While it is null, the pull is ignored.
        if (fragment.pagingCallback != null) {
            fragment.pagingCallback.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (fragment.pagingCallback != null) {
            fragment.pagingCallback.onLoadMore();
        }
    }
}
