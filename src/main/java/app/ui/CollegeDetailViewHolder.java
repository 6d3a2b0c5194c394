/*
 * Holds the views of one college detail row and binds a CollegeBean to them. The constructor looks
 * up each view once. bind then sets the lines layout visibility from the row index, fills in the
 * title, source, player count and creation date, and loads the thumbnail with Picasso. The
 * package-private context and bgView fields are read by CollegeDetailImageCallback to show the
 * fallback image when a load fails.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CollegeDetailViewHolder extends BaseViewHolder {

    Context context;

    ImageView bgView;

    private TextView timeView;
    private TextView titleView;
    private TextView dataView;
    private TextView fromView;

    private RelativeLayout linesLayout;

    private SimpleDateFormat dateFormat;

    public CollegeDetailViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;

        bgView = (ImageView)itemView.findViewById(R.id.ig_bg);
        timeView = (TextView)itemView.findViewById(R.id.tv_time);
        titleView = (TextView)itemView.findViewById(R.id.tv_title);
        dataView = (TextView)itemView.findViewById(R.id.tv_data);
        fromView = (TextView)itemView.findViewById(R.id.tv_from);
        linesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lines);
        // One formatter is kept per holder, so each bind reuses it for the year-month-day text.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    public void bind(CollegeBean college, int index) {

        // Only the rows at index 0 and 1 show the lines layout. The rest use GONE, so the layout
        // takes no space.
        if(index == 0 || index == 1){
            linesLayout.setVisibility(View.VISIBLE);
        }else {
            linesLayout.setVisibility(View.GONE);
        }

        titleView.setText(college.title);
        fromView.setText(college.source);
        timeView.setText(String.valueOf(college.playerNumber));
        // createAt is read as epoch milliseconds, which is what new Date(long) expects.
        dataView.setText(dateFormat.format(new Date(college.createAt)));

        loadBackground(college.thumbnail);
    }

    private void loadBackground(String thumbnail){
        // A null or empty thumbnail loads the error_pager drawable straight away, with no
        // callback.
        if(TextUtils.isEmpty(thumbnail)){
            Picasso.with(context).load(R.drawable.error_pager).fit().transform(new CenterCropTransform(10.0F)).into(bgView);
        }else {
            // Otherwise error_pager is the placeholder while the URL loads, and
            // CollegeDetailImageCallback puts it back if the load fails.
            Picasso.with(context).load(thumbnail).placeholder(R.drawable.error_pager).fit().transform(new CenterCropTransform(10.0F)).into(bgView, new CollegeDetailImageCallback(this));
        }

    }
}
