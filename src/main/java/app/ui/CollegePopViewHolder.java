/*
 * Holds the single title text view of a CollegePopAdapter row and sets it from a business mode
 * string.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.trade.hk.R;

public class CollegePopViewHolder extends BaseViewHolder {

    final CollegePopAdapter adapter;

    public TextView titleView;
    public View itemView;


    public CollegePopViewHolder(CollegePopAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        this.itemView = itemView;

        titleView = (TextView)itemView.findViewById(R.id.tv_item);
    }

    public void bindTitle(String title){
        // A null or empty title leaves the text view unchanged.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }
}
