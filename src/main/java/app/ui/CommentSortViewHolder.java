/*
 * Binds the header row of the comment section. When hot comments exist, it shows their count with
 * the hottest label; otherwise it shows the total count with the latest label. It also lets
 * callers attach a click handler to the sort area.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.trade.hk.R;

public class CommentSortViewHolder extends BaseViewHolder {

    private LinearLayout sortLayout;
    private TextView commentSizeText, hotText;

    public CommentSortViewHolder(View itemView) {
        super(itemView);

        sortLayout = (LinearLayout) itemView.findViewById(R.id.ll_sort);
        commentSizeText = (TextView) itemView.findViewById(R.id.tv_comment_hot_size);
        hotText = (TextView) itemView.findViewById(R.id.tv_hot);
    }

    public void bindData(DetailBeans bean) {
        // Zero or fewer hot comments falls back to the total. For example, hotCommentSize 0 and
        // commentSize 7 shows latest comments (7).
        if (bean.hotCommentSize > 0) {
            commentSizeText.setText("热门评论 (" + bean.hotCommentSize + ")");
            hotText.setText("最热");
        } else {
            commentSizeText.setText("最新评论 (" + bean.commentSize + ")");
            hotText.setText("最新");
        }
    }

    public void setSortListener(View.OnClickListener listener) {
        // A null listener leaves any earlier listener on the sort layout in place rather than
        // clearing it.
        if (listener != null) {
            sortLayout.setOnClickListener(listener);
        }
    }
}
