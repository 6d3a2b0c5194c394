/*
 * Holds the icon and title views of one share-target row and fills them from a ShareBean.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.other.ShareBean;
import com.trade.hk.R;

public class ShareViewHolder extends BaseViewHolder {

    private ImageView icon;
    private TextView titleText;

    public ShareViewHolder(View itemView) {
        super(itemView);

        icon = (ImageView) itemView.findViewById(R.id.ig_launch);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
    }

    public void bindData(ShareBean bean) {
        // imageRes is treated as a drawable resource id and resolved when the row is bound, so it
        // must name an existing resource.
        icon.setImageResource(bean.imageRes);
        titleText.setText(bean.title);
    }
}
