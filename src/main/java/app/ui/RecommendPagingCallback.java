/*
 * Maps refresh, load-more and reload to RecommendFragment.loadPageAt with index 0, the adapter
 * list's current size, or -1.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;

import java.util.List;

public class RecommendPagingCallback implements PagingCallback {
    final RecommendFragment fragment;

    public RecommendPagingCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RecommendFragment.loadPageAt(fragment, 0);
    }

    @Override
    public void onLoadMore() {
        List list = RecommendFragment.getAdapter(fragment).getList();
        // With 15 items already listed, load-more asks for index 15.
        int index = list.size();
        RecommendFragment.loadPageAt(fragment, index);
    }

    @Override
    public void onReload() {
        RecommendFragment.loadPageAt(fragment, -1);
    }
}
