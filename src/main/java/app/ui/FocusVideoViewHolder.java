/*
 * Binds a FollowVideoBean into a video row. The constructor finds the views once and sets the
 * former-price view to strike-through. bindData then fills the name, type and formatted date, both
 * prices, the check mark (through FocusRemandViewHolder.bindCheck) and the cover (through
 * Picasso).
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * Row for a followed video: select mark, cover, name, type, date, price and the struck-through
 * former price.
 */
public class FocusVideoViewHolder extends BaseViewHolder {
    private ImageView checkView;
    private ImageView videoView;
    private TextView nameView;
    private TextView typeView;
    private TextView timeView;
    private TextView moneyView;
    private TextView pastMoneyView;

    Context context;

    public FocusVideoViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkView = (ImageView) itemView.findViewById(R.id.ig_check);
        videoView = (ImageView) itemView.findViewById(R.id.ig_video);
        nameView = (TextView) itemView.findViewById(R.id.tv_video_name);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        pastMoneyView = (TextView) itemView.findViewById(R.id.tv_past_money);
        // setFlags replaces the paint's whole flag set, so strike-through becomes its only flag.
        pastMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bindData(FollowVideoBean bean) {
        nameView.setText(bean.getVideoName());
        typeView.setText(bean.getVideoType());
        timeView.setText(DateUtils.formatDate(bean.getVideoTime(), "yyyy-MM-dd"));
        // Prices are joined to the currency sign exactly as they are, with no number formatting; a
        // null price shows as the text null.
        moneyView.setText("¥" + bean.getVideoMoney());
        pastMoneyView.setText("¥" + bean.getVideoPastMoney());
        FocusRemandViewHolder.bindCheck(checkView, bean.isShowSelect(), bean.isSelect());
        // The cover always goes through Picasso, with error_pager as both the placeholder and the
        // error image.
        Picasso.with(context).load(bean.getVideoImagePath()).placeholder(R.drawable.error_pager).error(R.drawable.error_pager).into(videoView);
    }
}
