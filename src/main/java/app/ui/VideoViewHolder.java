/*
 * Row holder for one video in a list. The constructor looks up every child view once, and
 * bindVideo fills them from a VideoBean. It styles the focus label by a flag, shows a price or a
 * free label, and loads a circular jane avatar and the video cover through Picasso. The context
 * and janeImage fields are package-visible so that JaneImageCallback can reload the avatar on
 * error.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * 视频列表视图缓存
 */

public class VideoViewHolder extends BaseViewHolder {
    private ImageView videoImage;
    private TextView videoName;
    private TextView playerNumber;
    ImageView janeImage;

    private TextView janeName;
    private TextView title;
    private TextView focusView;
    private TextView numberView;
    private final TextView moneyView;

    Context context;

    public VideoViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        videoImage = (ImageView) view.findViewById(R.id.ig_video);
        videoName = (TextView) view.findViewById(R.id.tv_video_name);
        playerNumber = (TextView) view.findViewById(R.id.tv_player_number);
        janeImage = (ImageView) view.findViewById(R.id.ig_jane);
        janeName = (TextView) view.findViewById(R.id.tv_jane);
        title = (TextView) view.findViewById(R.id.tv_title);
        focusView = (TextView) view.findViewById(R.id.tv_focus);
        numberView = (TextView) view.findViewById(R.id.tv_number);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
    }

    public void bindVideo(VideoBean bean) {
        videoName.setText(bean.getVideoName());
        // The count is appended to a string resource prefix; for a count of 12, the text is that
        // prefix followed by 12.
        playerNumber.setText(context.getString(R.string.player_number) + String.valueOf(bean.getVideoNumber()));
        janeName.setText(bean.getJaneName());
        // Only a focus value of exactly 1 gets the selected text and background; 0 or any other
        // value gets the normal pair.
        if (bean.getFocus() == 1) {
            focusView.setText(context.getString(R.string.focus_select));
            focusView.setBackgroundResource(R.drawable.shape_focus_bg);
        } else {
            focusView.setText(context.getString(R.string.focus_normal));
            focusView.setBackgroundResource(R.drawable.shape_focus_normal_bg);
        }
        // A number of 0 or below hides the money view and shows 免费. A number of 5 shows 5 and
        // makes the money view visible again.
        if (bean.getNumber() <= 0) {
            moneyView.setVisibility(View.GONE);
            numberView.setText("免费");
        } else {
            numberView.setText(String.valueOf(bean.getNumber()));
            moneyView.setVisibility(View.VISIBLE);
        }
        // Full-width brackets wrap the title; a null title shows as （null） through string
        // concatenation.
        title.setText("（"+bean.getTitle()+"）");
        loadJaneImage(bean.getJaneImagePath());
        Picasso.with(context).load(bean.getVideoImagePath()).into(videoImage);
    }

    private void loadJaneImage(String janeImagePath) {
        if (TextUtils.isEmpty(janeImagePath)) {
            Picasso.with(context).load(R.drawable.error_uer_normal).transform(new CircleTransform()).into(janeImage);
        } else {
            // Exceptions Picasso throws while building the request are caught and printed, so the
            // cover image load after this call still runs. Errors during the load itself go to
            // JaneImageCallback instead.
            try {
                Picasso.with(context).load(janeImagePath).placeholder(R.drawable.error_uer_normal).resize(ViewUtils.dpToPx(25.0F), ViewUtils.dpToPx(25.0F)).transform(new CircleTransform()).into(janeImage, new JaneImageCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取关注按钮
     */
    public TextView getFocusView() {
        return focusView;
    }
}
