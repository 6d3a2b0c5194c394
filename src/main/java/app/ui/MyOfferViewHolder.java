/*
 * Binds one offer bean to a row: the unread badge follows isNews, the date column shows month and
 * day or the word for today, then title and message are set and a round photo loads
 * asynchronously, falling back through MyOfferPhotoErrorCallback.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyOfferViewHolder extends BaseViewHolder {
    /**
     * Package-private so MyOfferPhotoErrorCallback can load into it.
     */
    ImageView photo;                                                                     //图片
    private ImageView newsBadge;                                                         //消息已读提示
    private TextView title;                                                              //标题
    private TextView time;                                                               //时间
    private TextView message;                                                            //消息内容
    /**
     * The pattern prints a two-digit month, a slash and a two-digit day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

    public MyOfferViewHolder(View itemView) {
        super(itemView);
        photo = (ImageView) itemView.findViewById(R.id.ig_photo);
        newsBadge = (ImageView) itemView.findViewById(R.id.ig_cir);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        time = (TextView) itemView.findViewById(R.id.tv_time);
        message = (TextView) itemView.findViewById(R.id.tv_message);
    }

    public void bind(MyOfferBean myOfferBean) {
        // 1.判断是否已读
        if (myOfferBean.isNews == 1) {
            newsBadge.setVisibility(View.GONE);
        } else {
            newsBadge.setVisibility(View.VISIBLE);
        }
        // 2.填充添加时间
        String timeStr = dateFormat.format(new Date(myOfferBean.time));
        // Both instants go through the same pattern in the default time zone and are compared as
        // text, so a message from earlier the same day prints the same string and shows 今天 instead
        // of its date.
        String todayStr = dateFormat.format(new Date((System.currentTimeMillis())));
        if (todayStr.equals(timeStr)) {
            time.setText("今天");
        } else {
            time.setText(timeStr);
        }

        // 3.填充标题，内容
        title.setText(myOfferBean.title);
        message.setText(myOfferBean.message);
        loadPhoto(myOfferBean.photo);
    }

    private void loadPhoto(String url) {
        Picasso.with(AppContext.getContext())
                .load(url)
                .placeholder(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .transform(new CircleTransform())
                .into(photo, new MyOfferPhotoErrorCallback(this));
    }
}
