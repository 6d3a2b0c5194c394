package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.PotentialFragment;

import java.util.ArrayList;
import java.util.List;

public class PotentialLoadCallback implements PotentialCallback {
    final PotentialFragment fragment;
    final int page;

    public PotentialLoadCallback(PotentialFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * A page above 0 appends to a copy of the adapter's current list; 0 or -1 replaces its
     * contents. The copy keeps the adapter's own list unchanged on this worker thread until
     * PotentialShowTask hands the new one over on the main thread.
     */
    @Override
    public void onSuccess(List<PotentialBean> data) {
        List<PotentialBean> list = PotentialFragment.getAdapter(fragment).getItems();
        list = list == null ? new ArrayList<PotentialBean>() : new ArrayList<>(list);
        if (page > 0) { //加载更多
            list.addAll(data);
        } else { //刷新
            list.clear();
            list.addAll(data);
        }
        fragment.showData(list);
    }

    @Override
    public void onError() {
        fragment.finishRefresh();
        // Only a failed reload, page -1, falls back to the empty view.
        if (page == -1) {
            fragment.showEmpty();
        }
    }
}
