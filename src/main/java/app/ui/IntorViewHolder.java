/*
 * Binds a FollowIntorBean into an article row. The views are found once in the constructor.
 * bindData sets the title and source, formats dateTime, turns the star count into text, sets the
 * edit mark through FocusRemandViewHolder.bindCheck, and has Picasso load the picture.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * Row for a followed article: select mark, picture, title, source, date and star count.
 */
public class IntorViewHolder extends BaseViewHolder {
    private ImageView checkView;
    private ImageView photoView;
    private TextView titleView;
    private TextView sourceView;
    private TextView timeView;
    private TextView starView;

    Context context;

    public IntorViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkView = (ImageView) itemView.findViewById(R.id.ig_check);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        sourceView = (TextView) itemView.findViewById(R.id.tv_source);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        starView = (TextView) itemView.findViewById(R.id.tv_star);
    }

    public void bindData(FollowIntorBean bean) {
        titleView.setText(bean.title);
        sourceView.setText(bean.source);
        timeView.setText(DateUtils.formatDate(bean.dateTime, "yyyy-MM-dd"));
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        starView.setText(String.valueOf(bean.star));
        FocusRemandViewHolder.bindCheck(checkView, bean.isShowSelect, bean.isSelect);
        // CenterCropTransform is applied to the downloaded image before it is shown; error_ar
        // covers both the wait and a failed load.
        Picasso.with(context).load(bean.imagePath).placeholder(R.drawable.error_ar).error(R.drawable.error_ar).transform(new CenterCropTransform()).into(photoView);
    }
}
