/*
 * Puts a loaded list of followed articles on the fragment's screen. It ends the refresh, then
 * either loads the list into the adapter and shows the content, or shows the empty view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.InformationFragment;

import java.util.List;

/**
 * Applies a followed-article list on the UI side and stops the refresh spinner first in both
 * branches.
 */
public class IntroUpdateRunnable implements Runnable {
    /**
     * A raw list. run casts every element to FollowIntorBean, so an element of any other type
     * throws ClassCastException.
     */
    final List list;
    final InformationFragment fragment;

    public IntroUpdateRunnable(InformationFragment informationFragment, List list) {
        this.fragment = informationFragment;
        this.list = list;
    }

    @Override
    public void run() {
        this.fragment.finishRefresh();
        // An empty list shows the no-data view (showEmpty) and leaves the adapter untouched.
        if (this.list.size() > 0) {
            this.fragment.showContent();
            // Selection marks are cleared before display.
            for (Object item : this.list) {
                ((FollowIntorBean) item).isShowSelect = false;
            }
            InformationFragment.getAdapter(this.fragment).setItems(this.list);
            // Needed after setItems so the RecyclerView redraws with the new rows.
            InformationFragment.getAdapter(this.fragment).notifyDataSetChanged();
            return;
        }
        this.fragment.showEmpty();
    }
}
