/*
 * Binds the header row for the latest comments, labelled with the number of comments that are not
 * counted as hot.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.trade.hk.R;

public class CommentCountViewHolder extends BaseViewHolder {

    private TextView commentSizeText;

    public CommentCountViewHolder(View itemView) {
        super(itemView);

        commentSizeText = (TextView) itemView.findViewById(R.id.tv_comment_size);
    }

    public void bindData(DetailBeans bean) {
        // Hot comments are counted separately, so the header shows the rest. For example, 12 total
        // with 3 hot shows (9).
        int size = bean.commentSize - bean.hotCommentSize;
        commentSizeText.setText("最新评论 (" + size + ")");
    }
}
