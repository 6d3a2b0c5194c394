/*
 * Row holder for a customs record: bindItem writes a numbered name, a formatted date and a dollar
 * amount into three text views.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.CustomsBean;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomsHolder extends BaseViewHolder{

    /**
     * One formatter per holder, pattern year/month/day with an English locale, in the device's
     * default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    private TextView nameView;
    private TextView timeView;
    private TextView moneyView;

    public CustomsHolder(View itemView) {
        super(itemView);
        nameView = (TextView)itemView.findViewById(R.id.tv_name);
        timeView = (TextView)itemView.findViewById(R.id.tv_time);
        moneyView = (TextView)itemView.findViewById(R.id.tv_money);
    }

    public void bindItem(int position, CustomsBean bean){
        // The label is the raw position, a colon and the name, e.g. position 3 and name X give
        // "3:X".
        nameView.setText(position +":"+bean.name);
        timeView.setText(dateFormat.format(new Date(bean.data)));
        // The amount gets a "$ " prefix, e.g. a value that prints as 12.5 shows as "$ 12.5".
        moneyView.setText("$ "+bean.money);
    }
}
