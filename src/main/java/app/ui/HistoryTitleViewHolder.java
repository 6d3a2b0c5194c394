/*
 * Holds a header row of the history list. bind writes only the bean's titleName into the tv_date
 * text view and uses nothing else from the bean.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.trade.hk.R;

public class HistoryTitleViewHolder extends BaseViewHolder {
    private TextView dateView;

    public HistoryTitleViewHolder(View view) {
        super(view);
        dateView = (TextView) view.findViewById(R.id.tv_date);
    }

    public void bind(HistoryBean bean) {
        dateView.setText(bean.titleName);
    }
}
