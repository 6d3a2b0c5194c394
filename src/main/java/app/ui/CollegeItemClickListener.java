/*
 * Opens the clicked college row: the click position indexes straight into the adapter's current
 * list, and the bean found there is passed to CollegeFragment.openCollege.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

public class CollegeItemClickListener implements OnItemClickListener {
    final CollegeFragment fragment;

    public CollegeItemClickListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // position must lie within the adapter list, or get throws.
        CollegeBean bean = CollegeFragment.getAdapter(this.fragment).getCollegeList().get(position);
        CollegeFragment.openCollege(this.fragment, bean);
    }
}
