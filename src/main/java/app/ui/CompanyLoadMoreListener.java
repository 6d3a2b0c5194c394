/*
 * Turns paging events from the company list into CompanyFragment.requestPage calls with a page
 * size of 10. Refresh starts at offset 0, load-more starts at the number of items already held,
 * and reload passes -1.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.CompanyFragment;

public class CompanyLoadMoreListener implements PagingCallback {
    final CompanyFragment fragment;

    private CompanyLoadMoreListener(CompanyFragment companyFragment) {
        this.fragment = companyFragment;
    }

    /**
     * The callback argument is not stored; only the fragment is kept.
     */
    public CompanyLoadMoreListener(CompanyFragment companyFragment, FocusCompanyDataCallback callback) {
        this(companyFragment);
    }

    @Override
    public void onRefresh() {
        CompanyFragment.requestPage(this.fragment, 0, 10);
    }

    @Override
    public void onLoadMore() {
        // The start value equals the current item count. For example, 20 loaded items passes 20
        // with a size of 10.
        CompanyFragment.requestPage(this.fragment, CompanyFragment.getAdapter(this.fragment).getItems().size(), 10);
    }

    @Override
    public void onReload() {
        CompanyFragment.requestPage(this.fragment, -1, 10);
    }
}
