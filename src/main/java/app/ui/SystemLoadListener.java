/*
 * Paging callback for the system list: pull to refresh and load more take no action, and reload
 * calls SystemFragment.refresh.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;

public class SystemLoadListener implements PagingCallback {
    final SystemFragment fragment;

    public SystemLoadListener(SystemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onReload() {
        SystemFragment.refresh(fragment);
    }
}
