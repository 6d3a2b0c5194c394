/*
 * Maps paging events to CollegeFragment.loadData offsets: refresh loads from 0 and load-more from
 * the current list size, e.g. 20 items gives offset 20; reload does nothing.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

public class CollegePagingCallback implements PagingCallback {
    final CollegeFragment fragment;

    public CollegePagingCallback(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onRefresh() {
        CollegeFragment.loadData(this.fragment, 0);
    }

    @Override
    public void onLoadMore() {
        CollegeFragment.loadData(this.fragment, CollegeFragment.getAdapter(this.fragment).getCollegeList().size());
    }

    @Override
    public void onReload() {

    }
}
