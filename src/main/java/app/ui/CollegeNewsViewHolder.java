/*
 * Holds the views of one college news row and binds a CollegeBean to them. The lines layout shows
 * only on the first row. The thumbnail loads through Picasso with a fallback drawable. Title and
 * source are set only when they are non-empty, and the date becomes a fixed label when it falls on
 * the current day. The context comes from AppContext and is also read by CollegeNewsImageCallback.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class CollegeNewsViewHolder extends BaseViewHolder {

    public ImageView photoView;

    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public TextView starView;

    public RelativeLayout linesLayout;

    Context context = AppContext.getContext();

    public CollegeNewsViewHolder(View itemView) {
        super(itemView);

        photoView = (ImageView)itemView.findViewById(R.id.ig_photo);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        sourceView = (TextView) itemView.findViewById(R.id.tv_source);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        starView = (TextView) itemView.findViewById(R.id.tv_star);
        linesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lines);
    }

    public void bind(CollegeBean bean, int index) {

        if(index == 0){
            linesLayout.setVisibility(View.VISIBLE);
        }else {
            linesLayout.setVisibility(View.GONE);
        }

        loadThumbnail(bean.thumbnail);

        // An empty title or source skips setText, so the view keeps whatever text it last had.
        if(!TextUtils.isEmpty(bean.title)){
            titleView.setText(bean.title);
        }

        if(!TextUtils.isEmpty(bean.source)){
            sourceView.setText(bean.source);
        }

        starView.setText(String.valueOf(bean.star));

        // Both values are formatted as yyyy-MM-dd strings. Comparing them therefore matches any
        // createAt on the same calendar day, not any time within the last 24 hours.
        String time = DateUtils.formatDate(bean.createAt, "yyyy-MM-dd");
        String currentTime = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

        // When the strings match, the time view shows a fixed label instead of the date.
        if(currentTime.equals(time)){
            timeView.setText("今天");
        }else {
            timeView.setText(time);
        }
    }

    private void loadThumbnail(String thumbnail){
        if(TextUtils.isEmpty(thumbnail)){
            // A null or empty thumbnail loads error_ar at once; otherwise the URL loads and
            // CollegeNewsImageCallback handles a failure.
            Picasso.with(context).load(R.drawable.error_ar).transform(new CenterCropTransform()).into(photoView);
        }else {
            Picasso.with(context).load(thumbnail).transform(new CenterCropTransform()).into(photoView, new CollegeNewsImageCallback(this));
        }
    }
}
