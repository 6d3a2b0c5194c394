/*
 * Binds one inquiry bean to a row: hides or shows the unread badge from isNews, writes the date or
 * the word for today, sets title and category, and starts an asynchronous round photo load whose
 * failure path is MakePhotoErrorCallback.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MakeViewHolder extends BaseViewHolder {
    /**
     * Left package-private so MakePhotoErrorCallback can reach it.
     */
    ImageView photo;                                                                    //图片
    private ImageView newsBadge;                                                         //消息已读提示
    private TextView title;                                                              //标题
    private TextView time;                                                               //时间
    private TextView cate;
    /**
     * One format per holder; the full year in the pattern means a row only counts as today on the
     * same calendar date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd",Locale.ENGLISH);

    public MakeViewHolder(View itemView) {
        super(itemView);
        photo = (ImageView) itemView.findViewById(R.id.ig_photo);
        newsBadge = (ImageView) itemView.findViewById(R.id.ig_cir);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        time = (TextView) itemView.findViewById(R.id.tv_time);
        cate = (TextView) itemView.findViewById(R.id.tv_cate);
    }

    public void bind(MakeBean makeBean) {
        // 1.判断是否已读
        if (makeBean.isNews == 1) {
            newsBadge.setVisibility(View.GONE);
        } else {
            newsBadge.setVisibility(View.VISIBLE);
        }
        // 2.填充添加时间
        String timeStr = dateFormat.format(new Date(makeBean.time));
        // Both instants are formatted with the same pattern in the device's default time zone and
        // compared as text, so two times on the same local day, even hours apart, print the same
        // string and the row shows 今天.
        String todayStr = dateFormat.format(new Date((System.currentTimeMillis())));
        if (todayStr.equals(timeStr)) {
            time.setText("今天");
        } else {
            time.setText(timeStr);
        }

        // 3.填充标题、分类和图片
        title.setText(makeBean.title);
        cate.setText(makeBean.cate);
        loadPhoto(makeBean.photo);
    }

    private void loadPhoto(String url) {
        Picasso.with(AppContext.getContext())
                .load(url)
                .placeholder(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .transform(new CircleTransform())
                .into(photo, new MakePhotoErrorCallback(this));
    }
}
