/*
 * Toggles the praise state of one CourseDetailFragment row when its praise control is clicked,
 * then redraws only that row.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;

public class CourseDetailPraiseListener implements OnPraiseClickListener {
    final CourseDetailFragment fragment;

    public CourseDetailPraiseListener(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPraiseClick(int position) {
        // Edits the bean in the adapter's own list. A praised row showing 5 becomes unpraised with
        // 4; an unpraised row showing 5 becomes praised with 6.
        DetailBeans detailBeans = CourseDetailFragment.getAdapter(fragment).getItems().get(position);
        if (detailBeans.isParise) {
            detailBeans.praiseNumber--;
            detailBeans.isParise = false;
        } else {
            detailBeans.praiseNumber++;
            detailBeans.isParise = true;
        }
        // The bean was changed in place, so this redraw is what shows the new count.
        CourseDetailFragment.getAdapter(fragment).notifyItemChanged(position);
    }
}
