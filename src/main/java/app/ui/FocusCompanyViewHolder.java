/*
 * Binds a FollowCompanyBean into a company row. The views are looked up once in the constructor
 * and reused on every bindData call. bindData fills the three texts, sets the edit-mode mark
 * through FocusRemandViewHolder.bindCheck, and has Picasso load the logo with the default avatar
 * as its fallback.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * Row for a followed company: select mark, logo, name, categories and location.
 */
public class FocusCompanyViewHolder extends BaseViewHolder {
    private ImageView checkView;
    private ImageView photoView;
    private TextView nameView;
    private TextView cateView;
    private TextView locationView;

    /**
     * Passed to Picasso.with on every logo load.
     */
    Context context;

    public FocusCompanyViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        checkView = (ImageView) itemView.findViewById(R.id.ig_check);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        cateView = (TextView) itemView.findViewById(R.id.tv_cate);
        locationView = (TextView) itemView.findViewById(R.id.tv_location);
    }

    public void bindData(FollowCompanyBean bean) {
        nameView.setText(bean.companyName);
        cateView.setText(bean.cate);
        locationView.setText(bean.location);
        // The mark's visibility and image are both set on every bind, so a recycled row does not
        // keep the previous item's selection.
        FocusRemandViewHolder.bindCheck(checkView, bean.isShowSelect, bean.isSelect);
        // An empty path shows the default avatar without a request.
        if (TextUtils.isEmpty(bean.imagePath)) {
            Picasso.with(context).load(R.drawable.error_uer_normal).into(photoView);
        } else {
            // The default avatar is both the placeholder and the error image, so a slow or failed
            // load does not leave the previous row's logo showing.
            Picasso.with(context).load(bean.imagePath).placeholder(R.drawable.error_uer_normal).error(R.drawable.error_uer_normal).into(photoView);
        }
    }
}
