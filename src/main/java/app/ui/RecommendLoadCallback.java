/*
 * Merges one recommendation page into the adapter's list according to loadType and passes the
 * merged list to the fragment's showData. On error it ends the refresh.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendLoadCallback implements RecommendCallback {
    final RecommendFragment fragment;
    final int loadType;

    public RecommendLoadCallback(RecommendFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(List<RecommendBean> list) {
        List<RecommendBean> adapterList = RecommendFragment.getAdapter(fragment).getList();
        // With no adapter list yet, a new list is built, and it reaches the adapter only through
        // showData.
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }
        // A positive loadType appends, e.g. 10 held plus 5 loaded gives 15; zero or a negative
        // value clears the list and replaces it.
        if (loadType > 0) {
            adapterList.addAll(list);
        } else {
            adapterList.clear();
            adapterList.addAll(list);
        }
        fragment.showData(adapterList);
    }

    @Override
    public void onError() {
        fragment.finishRefresh();
        // Only loadType -1 switches to the empty view on failure.
        if (loadType == -1) {
            fragment.showEmpty();
        }
    }
}
