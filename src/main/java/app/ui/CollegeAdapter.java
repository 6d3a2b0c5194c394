/*
 * List adapter for CollegeBean rows that builds one of two holder types by view type and binds
 * each row from the list given to setData. The list is kept by reference, so CollegeLoadCallback
 * edits it in place and CollegeDataRunnable then sets it and calls notifyDataSetChanged. When
 * attached to a grid, span sizes come from CollegeSpanSizeLookup.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class CollegeAdapter extends BaseListAdapter {

    /**
     * The caller's list itself, not a copy; null until setData is called.
     */
    private List<CollegeBean> collegeList;
    private Context context;

    public CollegeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CollegeBean> list) {
        this.collegeList = list;
    }

    public List<CollegeBean> getCollegeList() {
        return this.collegeList;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return this.collegeList;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // View type 1 gets the video layout holder and 2 the normal layout holder; any other type
        // returns a null holder.
        if (viewType == 1) {
            holder = new CollegeDetailViewHolder(this.context, LayoutInflater.from(this.context).inflate(R.layout.item_college_video, parent, false));
        } else if (viewType == 2) {
            holder = new CollegeNewsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_normal_view, parent, false));
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Both holder types bind the bean at the same position; a holder of any other type is left
        // unbound.
        if ((holder instanceof CollegeNewsViewHolder)) {
            ((CollegeNewsViewHolder) holder).bind(this.collegeList.get(position), position);
        } else if ((holder instanceof CollegeDetailViewHolder)) {
            ((CollegeDetailViewHolder) holder).bind(this.collegeList.get(position), position);
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A layout manager must already be set when the adapter is attached, and only a
        // GridLayoutManager gets the custom span lookup.
        if ((layoutManager instanceof GridLayoutManager)) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new CollegeSpanSizeLookup(this));
        }
    }
}
