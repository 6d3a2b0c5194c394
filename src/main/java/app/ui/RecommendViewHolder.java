/*
 * Holds the views of one recommendation row and fills them from a RecommendBean. It sets the
 * article source, title, date, star count and image, plus a video block that shows only when the
 * bean has a video path. A college title and icon are chosen by collegeType. Images load through
 * Picasso with the context from AppContext, with error_ar as the empty-path image, and
 * DefaultImageCallback or CroppedFallbackCallback is attached to the remote loads. Click listeners
 * for the college, video and sort areas are attached separately through the setters.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.dranotia.fochier.fochierproject.view.RoundLayout;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecommendViewHolder extends BaseViewHolder {
    /**
     * Per-holder formatter for the yyyy-MM-dd text of both the article time and the video time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public RelativeLayout collegeLayout;
    public RelativeLayout sortLayout;
    public RelativeLayout linesLayout;
    public ImageView photoView;
    public ImageView recTitleIcon;
    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public TextView starView;
    public TextView recTitleView;
    public TextView seeNumberView;
    public TextView videoTitleView;
    public TextView fromView;
    public TextView videoTimeView;
    public RoundLayout videoRoundLayout;
    public LinearLayout videoLayout;
    public ImageView videoBgView;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        sourceView = (TextView) itemView.findViewById(R.id.tv_source);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        starView = (TextView) itemView.findViewById(R.id.tv_star);
        collegeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_college);
        recTitleIcon = (ImageView) itemView.findViewById(R.id.ig_rec_title);
        recTitleView = (TextView) itemView.findViewById(R.id.tv_rec_title);
        videoLayout = (LinearLayout) itemView.findViewById(R.id.ll_video);
        videoTitleView = (TextView) itemView.findViewById(R.id.tv_video_title);
        seeNumberView = (TextView) itemView.findViewById(R.id.tv_see_number);
        fromView = (TextView) itemView.findViewById(R.id.tv_from);
        videoTimeView = (TextView) itemView.findViewById(R.id.tv_video_time);
        sortLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sor);
        linesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lines);
        videoBgView = (ImageView) itemView.findViewById(R.id.ig_video_bg);
        videoRoundLayout = (RoundLayout) itemView.findViewById(R.id.round_video);
    }

    /**
     * Each setter ignores a null listener or a missing view, so a null argument leaves any earlier
     * listener in place.
     */
    public void setCollegeClickListener(View.OnClickListener listener) {
        if (collegeLayout != null && listener != null) {
            collegeLayout.setOnClickListener(listener);
        }
    }

    public void setVideoClickListener(View.OnClickListener listener) {
        if (videoRoundLayout != null && listener != null) {
            videoRoundLayout.setOnClickListener(listener);
        }
    }

    public void setSortClickListener(View.OnClickListener listener) {
        if (sortLayout != null && listener != null) {
            sortLayout.setOnClickListener(listener);
        }
    }

    /**
     * bean must be non-null, since its fields are read without a check.
     */
    public void bind(RecommendBean bean, int position) {
        if (position == 0) {
            linesLayout.setVisibility(View.VISIBLE);
        } else {
            linesLayout.setVisibility(View.GONE);
        }
        sourceView.setText(bean.inFrom);
        titleView.setText(bean.inName);
        // A time of zero or less shows today's date; any other value is read as milliseconds since
        // the epoch, as java.util.Date(long) expects.
        if (bean.inTime <= 0) {
            timeView.setText(dateFormat.format(new Date()));
        } else {
            timeView.setText(dateFormat.format(new Date(bean.inTime)));
        }
        starView.setText(String.valueOf(bean.star));
        loadImage(bean.inImagePath, photoView);
        // Without a video path the whole video block is hidden, and its fields keep whatever text
        // an earlier bind left.
        if (TextUtils.isEmpty(bean.videoPath)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            videoTitleView.setText(bean.videoName);
            // Follows the same rule as the article time: zero or less falls back to the current
            // date.
            if (bean.videoTime <= 0) {
                videoTimeView.setText(dateFormat.format(new Date()));
            } else {
                videoTimeView.setText(dateFormat.format(new Date(bean.videoTime)));
            }
            fromView.setText(bean.videoFrom);
            seeNumberView.setText(String.valueOf(bean.videoNumber));
            loadVideoBg(bean.videoImagePath);
        }
        // collegeType indexes Constants.businessModes directly, so it must be a valid index into
        // that array or an ArrayIndexOutOfBoundsException is thrown.
        recTitleView.setText(Constants.businessModes[bean.collegeType]);
        // Only types 0, 1 and 2 set an icon; any other value leaves whatever icon the recycled row
        // already showed.
        if (bean.collegeType == 0) {
            recTitleIcon.setImageResource(R.drawable.b2b);
        } else if (bean.collegeType == 1) {
            recTitleIcon.setImageResource(R.drawable.b2c);
        } else if (bean.collegeType == 2) {
            recTitleIcon.setImageResource(R.drawable.ai);
        }
    }

    private void loadVideoBg(String path) {
        // An empty path loads error_ar with no callback; unlike loadImage, neither branch sets a
        // placeholder or catches exceptions.
        if (TextUtils.isEmpty(path)) {
            Picasso.with(AppContext.getContext())
                    .load(R.drawable.error_ar)
                    .into(videoBgView);
        } else {
            Picasso.with(AppContext.getContext())
                    .load(path)
                    .into(videoBgView, new DefaultImageCallback(this));
        }
    }


    private void loadImage(String path, ImageView imageView) {
        // An empty path loads error_ar, with fit() and centerCrop() sizing it to the view and
        // CenterCropTransform also applied.
        if (TextUtils.isEmpty(path)) {
            Picasso.with(AppContext.getContext())
                    .load(R.drawable.error_ar)
                    .fit()
                    .centerCrop()
                    .transform(new CenterCropTransform())
                    .into(imageView);
        } else {
            // A remote load shows error_ar while loading, and CroppedFallbackCallback gets this
            // holder and the target view. Exceptions thrown while starting the request are printed
            // and swallowed.
            try {
                Picasso.with(AppContext.getContext())
                        .load(path)
                        .placeholder(R.drawable.error_ar)
                        .transform(new CenterCropTransform())
                        .into(imageView, new CroppedFallbackCallback(this, imageView));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
