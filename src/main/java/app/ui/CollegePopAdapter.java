/*
 * RecyclerView adapter that shows one row per entry of Constants.businessModes and passes row
 * clicks to an optional OnItemClickListener. Each row view stores its position as a tag when it is
 * bound. The adapter's own onClick reads that tag back to report the position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

public class CollegePopAdapter extends BaseRecyclerAdapter<BaseViewHolder> implements View.OnClickListener {

    private OnItemClickListener listener;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_college_pop_view,
                parent, false);

        // The adapter itself is the click listener for every row view it creates.
        view.setOnClickListener(this);

        return new CollegePopViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        if(holder instanceof CollegePopViewHolder){
            CollegePopViewHolder popHolder = (CollegePopViewHolder)holder;

            // The tag is set again on every bind, so a recycled view reports the position it now
            // shows.
            popHolder.itemView.setTag(position);

            popHolder.bindTitle(Constants.businessModes[position]);
        }
    }

    @Override
    public int getItemCount() {
        return Constants.businessModes.length;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer set in onBindViewHolder. A click with no listener set is
        // ignored.
        int position = (Integer)view.getTag();

        if(listener != null){
            listener.onItemClick(position, view);
        }
    }

    public String getItem(int position){
        return Constants.businessModes[position];
    }

}
