/*
 * Binds one BigBuyBean to a list row. It picks the left or right layout by whether the position is
 * even or odd, and shows the lines layout only on the first two positions. It then sets the short
 * name and loads the thumbnail through Picasso, with BigBuyImageCallback putting in the error
 * image when a remote load fails.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class BigBuyViewHolder extends BaseViewHolder {
    /**
     * Package-visible so BigBuyImageCallback can reach this view and the context when it loads the
     * fallback image.
     */
    ImageView imageView;
    Context context;
    private TextView nameView;
    private LinearLayout linesLayout;
    private RelativeLayout leftLayout;
    private RelativeLayout rightLayout;

    public BigBuyViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        imageView = (ImageView) itemView.findViewById(R.id.ig_icon);
        linesLayout = (LinearLayout) itemView.findViewById(R.id.rl_lines);
        leftLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left);
        rightLayout = (RelativeLayout) itemView.findViewById(R.id.rl_right);
    }

    public void bind(BigBuyBean bean, int position) {
        if (bean == null) return;
        // Even positions show the left layout and odd ones the right; e.g. position 3 shows
        // rightLayout and hides leftLayout.
        if (position % 2 == 0) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
        }
        // Only positions 0 and 1 show the lines layout; position 2 and every later row hide it.
        if (position == 0 || position == 1) {
            linesLayout.setVisibility(View.VISIBLE);
        } else {
            linesLayout.setVisibility(View.GONE);
        }
        // An empty abb_name clears the text a recycled view held.
        if (!TextUtils.isEmpty(bean.abb_name)) {
            nameView.setText(bean.abb_name);
        } else {
            nameView.setText("");
        }
        loadImage(bean.comp_thumbnail);
    }

    private void loadImage(String url) {
        // A null or empty URL loads the error drawable directly, with no callback attached.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(context).load(R.drawable.error_pager).into(imageView);
        } else {
            // Any exception thrown while building or starting the request is printed and
            // swallowed, so bind still returns normally.
            try {
                Picasso.with(context).load(url).placeholder(R.drawable.error_pager).into(imageView, new
                        BigBuyImageCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
