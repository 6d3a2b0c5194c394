/*
 * Applies a loaded college list to CollegeFragment: after stopLoading, a non-empty list is set on
 * the adapter and redrawn, an empty one shows the empty view, and the fragment is marked loaded
 * either way.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

import java.util.List;

public class CollegeDataRunnable implements Runnable {
    final CollegeFragment fragment;
    final List data;

    public CollegeDataRunnable(CollegeFragment collegeFragment, List list) {
        this.fragment = collegeFragment;
        this.data = list;
    }

    @Override
    public void run() {
        this.fragment.stopLoading();
        if (this.data.size() > 0) {
            this.fragment.hideEmptyView();
            CollegeFragment.getAdapter(this.fragment).setData(this.data);
            CollegeFragment.getAdapter(this.fragment).notifyDataSetChanged();
        } else {
            this.fragment.showEmptyView();
        }
        CollegeFragment.setLoaded(this.fragment, true);
    }
}
