/*
 * Binds one PotentialBean to a list row. The lines layout shows only at position 0, and the name
 * and phone fall back to "--" when empty. The photo loads through Picasso at
 * ViewUtils.dpToPx(37.0F) square with CircleTransform, and PotentialImageCallback supplies the
 * error image if a remote load fails.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class PotentialViewHolder extends BaseViewHolder {
    /**
     * Package-visible so PotentialImageCallback can use this view and the context for its fallback
     * load.
     */
    ImageView photoView;
    Context context;
    private TextView nameView;
    private TextView emailView;
    private TextView phoneView;
    private RelativeLayout linesLayout;

    public PotentialViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        emailView = (TextView) itemView.findViewById(R.id.tv_email);
        phoneView = (TextView) itemView.findViewById(R.id.tv_phone);
        linesLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lines);
    }

    public void bind(PotentialBean bean, int position) {
        if (bean == null) return;
        if (position == 0) {
            linesLayout.setVisibility(View.VISIBLE);
        } else {
            linesLayout.setVisibility(View.GONE);
        }
        // The "--" fallback also overwrites any text a recycled row held from an earlier bean.
        if (!TextUtils.isEmpty(bean.name)) {
            nameView.setText(bean.name);
        } else {
            nameView.setText("--");
        }
        if (!TextUtils.isEmpty(bean.phoneNumber)) {
            phoneView.setText(bean.phoneNumber);
        } else {
            phoneView.setText("--");
        }
        loadPhoto(bean.photoPath);
    }

    private void loadPhoto(String path) {
        // A null or empty path loads the error drawable at the same size and through the same
        // transform, without a callback.
        if (TextUtils.isEmpty(path)) {
            Picasso.with(context).load(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(37.0F), ViewUtils.dpToPx(37.0F))
                    .transform(new CircleTransform())
                    .into(photoView);
        } else {
            // Any exception while building or starting the request is printed and swallowed, so
            // bind returns normally.
            try {
                Picasso.with(context).load(path).placeholder(R.drawable.error_uer_normal)
                        .resize(ViewUtils.dpToPx(37.0F), ViewUtils.dpToPx(37.0F))
                        .transform(new CircleTransform())
                        .into(photoView, new PotentialImageCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
