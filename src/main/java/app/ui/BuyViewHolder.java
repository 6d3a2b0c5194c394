/*
 * Binds one BuyBean to a buy list row: it shows the lines layout only at position 0, fills the
 * name, quantity, category, date and company text, and loads the photo through Picasso. Photos are
 * resized to ViewUtils.dpToPx(20.0F) square and passed through CircleTransform. BuyImageCallback
 * repeats those settings for the error drawable when a remote load fails.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

public class BuyViewHolder extends BaseViewHolder {
    /**
     * Package-visible so BuyImageCallback can load the fallback photo into this view with this
     * context.
     */
    ImageView photoView;
    Context context;
    private TextView nameView;
    private TextView numberView;
    private TextView typeView;
    private TextView timeView;
    private TextView companyView;
    private RelativeLayout linesLayout;

    public BuyViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        numberView = (TextView) itemView.findViewById(R.id.tv_number);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        companyView = (TextView) itemView.findViewById(R.id.tv_company_name);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        linesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lines);
    }

    public void bind(BuyBean bean, int position) {
        if (bean == null) return;
        if (position == 0) {
            linesLayout.setVisibility(View.VISIBLE);
        } else {
            linesLayout.setVisibility(View.GONE);
        }
        nameView.setText(bean.getName());
        // Wraps the number in a label and a suffix, e.g. 5 becomes 数量：5个.
        numberView.setText("数量：" + String.valueOf(bean.getNumber()) + "个");
        StringBuilder builder = new StringBuilder();
        builder.append("品类：");
        List<String> list = bean.getTypes();
        // Each type that is non-empty and not the literal text "null" is appended with two
        // trailing spaces, e.g. [A, null, "null", B] gives 品类：A  B  ; a null or empty list leaves
        // just the label.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String type = list.get(i);
                if (!TextUtils.isEmpty(type) && !type.equals("null")) {
                    builder.append(type + "  ");
                }
            }
        }
        typeView.setText(builder.toString());
        timeView.setText(DateUtils.formatDate(bean.getCommitTime(), "yyyy-MM-dd"));
        companyView.setText(bean.getCompanyName());
        loadPhoto(bean.getPhotoPath());
    }

    private void loadPhoto(String path) {
        // An empty path loads the error drawable at the same size and through the same transform,
        // without a callback.
        if (TextUtils.isEmpty(path)) {
            Picasso.with(context).load(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(20.0F), ViewUtils.dpToPx(20.0F))
                    .transform(new CircleTransform())
                    .into(photoView);
        } else {
            // Any exception thrown while building or starting the request is printed and
            // swallowed, so bind still finishes.
            try {
                Picasso.with(context).load(path).placeholder(R.drawable.error_uer_normal)
                        .resize(ViewUtils.dpToPx(20.0F), ViewUtils.dpToPx(20.0F))
                        .transform(new CircleTransform())
                        .into(photoView, new BuyImageCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
