/*
 * Binds one HistoryBean to a normal history row: its title, a time label, a selection check icon,
 * a Picasso-loaded thumbnail, and a type label that differs for videos and articles.
 * setCheckVisible shows or hides the check box apart from bind, so the adapter can switch editing
 * mode on its own.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.view.RoundLayout;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryNormalViewHolder extends BaseViewHolder {
    /**
     * Each holder keeps its own formatters: dateFormat only compares days, while timeFormat and
     * dayFormat build the label.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
    private ImageView checkView;
    private ImageView imageView;
    private TextView durationView;
    private ImageView playerView;
    private TextView titleView;
    private TextView timeView;
    private TextView typeView;
    private ImageView typeIconView;
    private RoundLayout roundLayout;

    public HistoryNormalViewHolder(View view) {
        super(view);
        checkView = (ImageView) view.findViewById(R.id.ig_check);
        imageView = (ImageView) view.findViewById(R.id.ig_image);
        durationView = (TextView) view.findViewById(R.id.tv_video_time);
        playerView = (ImageView) view.findViewById(R.id.ig_player);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        typeView = (TextView) view.findViewById(R.id.tv_type);
        typeIconView = (ImageView) view.findViewById(R.id.ig_type);
        roundLayout = (RoundLayout) view.findViewById(R.id.round);
        // The corner radius is set once when the holder is created, not on every bind.
        roundLayout.setCornerRadius(5.0F);
    }

    public void bind(HistoryBean bean) {
        titleView.setText(bean.title);
        // An entry from the same day as now shows hour and minute; any other day shows month and
        // day.
        if (dateFormat.format(new Date(bean.time)).equals(dateFormat.format(new Date()))) {
            timeView.setText(timeFormat.format(new Date(bean.time)));
        } else {
            timeView.setText(dayFormat.format(new Date(bean.time)));
        }
        // Both icons are set explicitly because a recycled holder would otherwise keep the
        // previous row's icon.
        if (bean.isSelect) {
            checkView.setImageResource(R.drawable.select_checked);
        } else {
            checkView.setImageResource(R.drawable.select_normal);
        }
        Picasso.with(AppContext.getContext()).load(bean.thumbnail).error(R.drawable.error_ar).into(imageView);
        // Type 2 is treated as a video, so the duration and player overlay appear. The label reads
        // "replay" when playerEnd is 1 and "not finished" otherwise.
        if (bean.type == 2) {
            durationView.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.VISIBLE);
            typeIconView.setImageResource(R.drawable.history_video);
            if (bean.playerEnd == 1) {
                typeView.setText("重播");
            } else {
                typeView.setText("未看完");
            }
            durationView.setText(DateUtils.formatDuration(bean.videoTime));
        } else {
            // Hidden again for non-videos, since a recycled view may still show them from a video
            // row.
            durationView.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
            typeView.setText("文章");
            typeIconView.setImageResource(R.drawable.history_normal);
        }
    }

    public void setCheckVisible(boolean visible) {
        if (visible) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            checkView.setVisibility(View.GONE);
        }
    }
}
