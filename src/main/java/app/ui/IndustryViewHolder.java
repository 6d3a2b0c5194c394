/*
 * Row holder for an IndustryBean. It looks up the name, id and select-icon views once in the
 * constructor, and bindIndustry writes one bean's values into them each time the row is bound.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;
import com.trade.hk.R;

public class IndustryViewHolder extends BaseViewHolder {

    public TextView nameView;
    public ImageView selectIcon;

    public TextView idView;

    public IndustryViewHolder(View itemView) {
        super(itemView);
        // Finding the views here, once, means rebinding a recycled row needs no further lookups.
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        selectIcon = (ImageView) itemView.findViewById(R.id.ig_select);
        idView = (TextView) itemView.findViewById(R.id.tv_id);

    }

    /**
     * An empty name or id clears the text a recycled view held.
     */
    public void bindIndustry(IndustryBean bean) {
        if (!TextUtils.isEmpty(bean.name)) {
            nameView.setText(bean.name);
        } else {
            nameView.setText("");
        }
        if (!TextUtils.isEmpty(bean.id)) {
            idView.setText(bean.id);
        } else {
            idView.setText("");
        }
        // Selected rows show the icon and give the name the highlight color; other rows hide the
        // icon with GONE and use grey. Both branches set both properties, so a reused row never
        // keeps the previous bean's state.
        if (bean.isSelect) {
            selectIcon.setVisibility(View.VISIBLE);
            nameView.setTextColor(Color.parseColor("#e86a32"));
        } else {
            selectIcon.setVisibility(View.GONE);
            nameView.setTextColor(Color.parseColor("#666666"));

        }

    }

}
