/*
 * Toggles praise for one row of DetailBaseActivity's adapter: the bean at the clicked position
 * flips isParise, and its praiseNumber moves by one to match.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailPraiseListener implements OnPraiseClickListener {

    final DetailBaseActivity activity;

    public DetailPraiseListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    /**
     * Pressing twice restores the original count, since each press moves it by exactly one.
     */
    @Override
    public void onPraiseClick(int position) {
        // Edits the bean in place, so the adapter's items change directly; position must be in
        // range.
        DetailBeans beans = DetailBaseActivity
                .getAdapter(activity).getItems().get(position);
        if(beans.isParise){
            // A praised row showing 12 becomes unpraised with 11.
            beans.praiseNumber = beans.praiseNumber -1;
            beans.isParise = false;
        }else{
            beans.praiseNumber = beans.praiseNumber +1;
            beans.isParise = true;
        }
        // Only this row is rebound.
        DetailBaseActivity.getAdapter(activity).notifyItemChanged(position);
    }
}
