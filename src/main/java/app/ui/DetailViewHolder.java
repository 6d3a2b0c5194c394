/*
 * Holds one comment row's views and fills them from a DetailBeans: a round avatar through Picasso,
 * the name and text, a day stamp, the praise count and state, and a preview of the first reply.
 * Views are looked up once in the constructor. bind can run many times on a recycled holder, so
 * every branch sets both its shown and its hidden state. Click handlers are attached separately,
 * by the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.detail.DetailReplyBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailViewHolder extends BaseViewHolder {
    ImageView avatarView;           //头像
    private TextView nameText;      //昵称
    private TextView timeText;      //时间
    private TextView praiseCountText; //点赞数量
    private RelativeLayout praiseLayout; //点赞容器
    private ImageView praiseIcon; //点赞图标
    private TextView commentText;   //评论内容
    private RelativeLayout replyLayout;  //回复容器
    private TextView replyNameText; //回复人昵称
    private TextView replyCommentText;  //回复内容
    private TextView replyCountText;    //回复总数
    private RelativeLayout lineLayout;    //分割线
    private SimpleDateFormat dateFormat;
    public DetailViewHolder(View itemView) {
        super(itemView);
        // Two-digit month and day joined by a dot, in the device's default time zone; this
        // formatter is reused on every bind.
        dateFormat = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
        avatarView = itemView.findViewById(R.id.ig_photo);
        nameText = itemView.findViewById(R.id.tv_name);
        timeText = itemView.findViewById(R.id.tv_time);
        praiseCountText = itemView.findViewById(R.id.tv_praise);
        praiseLayout = itemView.findViewById(R.id.rl_praise);
        praiseIcon = itemView.findViewById(R.id.ig_praise);
        commentText = itemView.findViewById(R.id.tv_comment);
        replyLayout = itemView.findViewById(R.id.rl_hui);
        replyNameText = itemView.findViewById(R.id.tv_hui_name);
        replyCommentText = itemView.findViewById(R.id.tv_hui_comment);
        replyCountText = itemView.findViewById(R.id.tv_hui);
        lineLayout = itemView.findViewById(R.id.rl_line);
    }

    public void bind(DetailBeans beans) {
        loadPhoto(beans.photoPath);
        nameText.setText(beans.name);
        commentText.setText(beans.comment);
        // beans.time goes through new Date, so it is read as milliseconds since the epoch.
        timeText.setText(dateFormat.format(new Date(beans.time)));
        praiseCountText.setText(String.valueOf(beans.praiseNumber));
        // Praised rows get the passed icon and all others the normal one. Setting both cases
        // resets a recycled holder.
        if (beans.isParise)
            praiseIcon.setImageResource(R.drawable.praise_passed);
        else
            praiseIcon.setImageResource(R.drawable.praise_normal);
        List<DetailReplyBean> replyBeans = beans.beansList;
        // A null or empty reply list hides the whole reply block.
        if (replyBeans != null && replyBeans.size() > 0) {
            replyLayout.setVisibility(View.VISIBLE);
            // The total shows only with two or more replies: 3 replies shows 共有3条回复 》, and a
            // single reply shows no count.
            if (replyBeans.size() > 1) {
                replyCountText.setVisibility(View.VISIBLE);
                replyCountText.setText("共有" + replyBeans.size() + "条回复 》");
            } else
                replyCountText.setVisibility(View.GONE);
            // The preview always uses the first reply in the list.
            replyNameText.setText(replyBeans.get(0).replyName);
            replyCommentText.setText(replyBeans.get(0).replyComment);
        } else {
            replyLayout.setVisibility(View.GONE);
        }
    }

    public void setDividerVisible(boolean isVisible) {
        if (isVisible)
            lineLayout.setVisibility(View.GONE);
        else
            lineLayout.setVisibility(View.VISIBLE);
    }

    private void loadPhoto(String url) {
        // The placeholder shows while the image loads. The 30dp size is converted to pixels, the
        // image is cropped round, and failures go to ThumbErrorCallback with this holder.
        Picasso.with(AppContext.getContext())
                .load(url)
                .placeholder(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(30.0F), ViewUtils.dpToPx(30.0F))
                .transform(new CircleTransform())
                .into(avatarView, new ThumbErrorCallback(this));

    }

    public void setReplyClickListener(View.OnClickListener listener) {
        // A null listener is ignored, which leaves any handler set earlier in place. This handler
        // sits on the reply count text.
        if (listener != null)
            replyCountText.setOnClickListener(listener);
    }

    public void setPraiseClickListener (View.OnClickListener listener) {
        if (listener != null)
            praiseLayout.setOnClickListener(listener);
    }
}
