/*
 * Handles results of a similar-list request. On success it merges the new beans into the adapter's
 * current items and passes them to showList; on failure it stops the refresh. type chooses the
 * mode: above 0 appends a page, and otherwise the list is replaced.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

import java.util.ArrayList;
import java.util.List;

public class SimilarLoadCallback implements SimilarListener{

    final SimilarActivity activity;

    final int type;

    public SimilarLoadCallback(SimilarActivity activity, int type){
        this.activity = activity;
        this.type = type;
    }


    @Override
    public void onSuccess(List<SimilarBean> beans) {
        // If the activity has no adapter yet, the result is dropped.
        if(SimilarActivity.getAdapter(activity) != null){

            List<SimilarBean> oldBeans = SimilarActivity.getAdapter(activity).getItems();

            // When there are no items yet, a new list is started so addAll has a target.
            if(oldBeans == null)
                oldBeans = new ArrayList<>();

            // Example: with 10 shown and 10 new, type 1 gives 20 and type 0 gives 10.
            if(type > 0){
                oldBeans.addAll(beans);
            }else {
                oldBeans.clear();
                oldBeans.addAll(beans);
            }

            activity.showList(oldBeans);
        }
    }

    @Override
    public void onFailure() {
        // The refresh is stopped for every type, but only type -1 shows the empty view.
        activity.stopRefresh();

        if(type == -1){
            activity.showError();
        }
    }
}
