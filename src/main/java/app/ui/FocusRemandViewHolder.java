/*
 * Binds a FollowRemandBean into a demand row and holds bindCheck, the check-mark helper that the
 * other follow rows call. bindData sets the texts, formats the post time through DateUtils, sets
 * the mark and loads the picture with Picasso, falling back to the default picture.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * Row for a followed demand: select mark, picture, product name, company, category and the date
 * it was posted.
 */
public class FocusRemandViewHolder extends BaseViewHolder {
    private ImageView checkView;
    private ImageView photoView;
    private TextView titleView;
    private TextView companyView;
    private TextView typeView;
    private TextView timeView;

    Context context;

    public FocusRemandViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkView = (ImageView) itemView.findViewById(R.id.ig_check);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        companyView = (TextView) itemView.findViewById(R.id.tv_company);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
    }

    public void bindData(FollowRemandBean bean, int position) {
        titleView.setText(bean.name);
        companyView.setText(bean.companyName);
        typeView.setText(bean.types);
        // The pattern gives a four-digit year, two-digit month and two-digit day, joined by
        // hyphens.
        timeView.setText(DateUtils.formatDate(bean.time, "yyyy-MM-dd"));
        bindCheck(checkView, bean.isShowSelect, bean.isSelect);
        // DemandLoadTask leaves the path empty, so the default picture is shown without a request.
        if (TextUtils.isEmpty(bean.imagePath)) {
            Picasso.with(context).load(R.drawable.error_ar).into(photoView);
        } else {
            // The default picture is both the placeholder and the error image, so a slow or failed
            // load never shows a recycled row's old picture.
            Picasso.with(context).load(bean.imagePath).placeholder(R.drawable.error_ar).error(R.drawable.error_ar).into(photoView);
        }
    }

    /**
     * Shared by the four follow rows: the mark shows only in edit mode, checked or not.
     */
    static void bindCheck(ImageView checkView, boolean showSelect, boolean select) {
        // GONE rather than INVISIBLE, so the mark takes up no space outside edit mode.
        checkView.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        // The image is set even while the mark is hidden, so it already shows the right state when
        // edit mode reveals it.
        checkView.setImageResource(select ? R.drawable.select_checked : R.drawable.select_normal);
    }
}
