/*
 * Merges a fetched page of CollegeBean items into the adapter's list and hands the result to
 * CollegeFragment.onDataLoaded; on error it posts CollegeLoadDoneRunnable through the fragment's
 * mainHandler. position is the offset the load was made for and decides between append and
 * replace.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

import java.util.ArrayList;
import java.util.List;

public class CollegeLoadCallback implements CollegeCallback {

    final CollegeFragment fragment;
    final int position;

    public CollegeLoadCallback(CollegeFragment collegeFragment, int position) {
        this.fragment = collegeFragment;
        this.position = position;
    }

    @Override
    public void onLoaded(List<CollegeBean> list) {
        List<CollegeBean> currentList = CollegeFragment.getAdapter(this.fragment).getCollegeList();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        // A positive offset appends the page, e.g. 20 shown plus 10 loaded gives 30; 0 (refresh)
        // and -1 (picker change) clear the list first.
        if (this.position > 0) {
            currentList.addAll(list);
        } else {
            currentList.clear();
            currentList.addAll(list);
        }

        this.fragment.onDataLoaded(this.position, currentList);
    }

    @Override
    public void onError() {
        this.fragment.mainHandler.post(new CollegeLoadDoneRunnable(this));
    }
}
