/*
 * Scroll listener for the detail list that sets the activity's comment title visibility each time
 * the scroll state changes, based on the last visible row that the LinearLayoutManager reports.
 */
package app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailScrollListener extends RecyclerView.OnScrollListener {

    final DetailBaseActivity activity;

    public DetailScrollListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires the list to use a LinearLayoutManager; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager
                = (LinearLayoutManager)recyclerView.getLayoutManager();
        // Returns -1 when no row is visible, which takes the visible branch; a list whose only
        // visible row is 0 gives 0 and hides the title.
        int position = layoutManager.findLastVisibleItemPosition();
        // The comment title is hidden only when the last visible row is 0 and shown otherwise.
        if(position == 0){
            DetailBaseActivity.getCommentTitle(activity).setVisibility(View.GONE);
        }else{
            DetailBaseActivity.getCommentTitle(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }
}
