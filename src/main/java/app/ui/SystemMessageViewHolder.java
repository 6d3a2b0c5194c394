/*
 * Binds one system message to a row: the unread badge follows isNews, the date shows month and day
 * or the word for today, a round photo loads asynchronously with SystemPhotoErrorCallback as
 * fallback, and the text is set after passing through EllipsisUtils.ellipsize together with the
 * message view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SystemMessageViewHolder extends BaseViewHolder {
    /**
     * Package-private so SystemPhotoErrorCallback can reach it.
     */
    ImageView photo;                                                                     //消息图片
    private ImageView newsBadge;                                                         //消息已读提示
    private TextView message;                                                           //消息内容
    private TextView time;                                                              //消息时间
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        photo = (ImageView) itemView.findViewById(R.id.ig_photo);
        newsBadge = (ImageView) itemView.findViewById(R.id.ig_cir);
        message = (TextView) itemView.findViewById(R.id.tv_message);
        time = (TextView) itemView.findViewById(R.id.tv_time);
    }

    public void bind(SystemMessageBean systemMessageBean) {
        // 1.判断是否已读
        if (systemMessageBean.isNews == 1) {
            newsBadge.setVisibility(View.GONE);
        } else {
            newsBadge.setVisibility(View.VISIBLE);
        }
        // 2.填充添消息添加时间
        String timeStr = dateFormat.format(new Date(systemMessageBean.time));
        // The current time goes through the same pattern and default time zone, and a text match,
        // such as a message from earlier today, shows 今天 in place of the date.
        String todayStr = dateFormat.format(new Date((System.currentTimeMillis())));
        if (todayStr.equals(timeStr)) {
            time.setText("今天");
        } else {
            time.setText(timeStr);
        }

        // 3.填充消息内容
        loadPhoto(systemMessageBean.photo);
        message.setText(EllipsisUtils.ellipsize(message, systemMessageBean.message));

    }

    private void loadPhoto(String url) {
        Picasso.with(AppContext.getContext())
                .load(url)
                .placeholder(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .transform(new CircleTransform())
                .into(photo, new SystemPhotoErrorCallback(this));
    }
}
