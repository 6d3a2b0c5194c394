/*
 * Binds one shop item row: the type tags, the name, the first image as a thumbnail, the date, an
 * audit label and a check icon. bind fills the row from the bean, and the adapter then calls
 * setSelected to show or hide the check icon. Failed photo loads go to PhotoErrorCallback, which
 * reads photoView; that is why photoView has package access.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyShopViewHolder extends BaseViewHolder {

    /**
     * Shows month and day only; for example, a time on the fifth of March becomes 03/05, in the
     * device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

    private ImageView checkView;
    ImageView photoView;
    private TextView nameView;
    private LinearLayout typeLayout;
    private LinearLayout timeLayout;
    private TextView timeView;
    private final TextView auditView;

    public MyShopViewHolder(View itemView) {
        super(itemView);
        checkView = (ImageView) itemView.findViewById(R.id.ig_check);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        typeLayout = (LinearLayout) itemView.findViewById(R.id.ll_type);
        timeLayout = (LinearLayout) itemView.findViewById(R.id.ll_time);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        auditView = (TextView) itemView.findViewById(R.id.tv_audit);
    }

    public void bind(MyShopBean bean) {
        showTypes(bean.types);
        nameView.setText(bean.name);
        // With no image paths the load is skipped, and photoView keeps whatever it showed before.
        if (bean.imagePath != null && bean.imagePath.size() > 0) {
            loadPhoto(bean.imagePath.get(0));
        }
        // bean.time is read as milliseconds since the epoch.
        timeView.setText(dateFormat.format(new Date(bean.time)));
        // auditType 1 hides the label; 0 shows the first text, and any other value shows the
        // second.
        if (bean.auditType == 1) {
            auditView.setVisibility(View.GONE);
        } else {
            auditView.setVisibility(View.VISIBLE);
            if (bean.auditType == 0) {
                auditView.setText("审核中");
            } else {
                auditView.setText("审核失败");
            }
        }
        if (bean.isSelect) {
            checkView.setImageResource(R.drawable.select_checked);
        } else {
            checkView.setImageResource(R.drawable.select_normal);
        }
    }

    public void setSelected(boolean selected) {
        if (selected) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            checkView.setVisibility(View.GONE);
        }
    }

    /**
     * The image is resized to 50 dp on each side and passed through CircleTransform.
     * error_uer_normal is shown while it loads.
     */
    private void loadPhoto(String path) {
        Picasso.with(AppContext.getContext())
                .load(path)
                .placeholder(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .transform(new CircleTransform())
                .into(photoView, new PhotoErrorCallback(this));
    }

    private void showTypes(List<String> types) {
        // The row's old tags go first, so a null or empty list leaves no tags from a recycled row.
        typeLayout.removeAllViews();
        if (types != null && types.size() > 0) {
            for (int i = 0; i < types.size(); i++) {
                // Each tag is inflated without being attached and then added, giving one view per
                // string.
                View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.layout_type_view, typeLayout, false);
                TextView typeView = (TextView) view.findViewById(R.id.tv_type);
                typeView.setText(types.get(i));
                typeLayout.addView(view);
            }
        }
    }
}
