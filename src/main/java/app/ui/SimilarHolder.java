/*
 * Row holder for a similar-company entry: bindItem fills the name and contact text, falling back
 * to "--" for empty values, shows linesLayout on the first row only, and loads a round photo
 * through Picasso. A failed download falls back to the default drawable through
 * SimilarImageCallback, which reads photoView and context directly from the holder.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class SimilarHolder extends BaseViewHolder {

    /**
     * Package-private, like context, so SimilarImageCallback can load into this view.
     */
    ImageView photoView;

    private TextView nameView;
    private TextView emailView;
    private TextView phoneView;
    private RelativeLayout linesLayout;
    Context context;

    public SimilarHolder(Context context ,View itemView){
        super(itemView);
        this.context = context;
        photoView = (ImageView)itemView.findViewById(R.id.ig_photo);
        nameView = (TextView)itemView.findViewById(R.id.tv_name);
        emailView = (TextView)itemView.findViewById(R.id.tv_email);
        phoneView = (TextView)itemView.findViewById(R.id.tv_phone);
        linesLayout = (RelativeLayout)itemView.findViewById(R.id.rl_lines);
    }

    public void bindItem(SimilarBean bean, int position){
        // A null bean changes nothing, so the row keeps what it showed before.
        if(bean != null) {
            // Each bind sets this visibility, so a recycled row does not carry over the first
            // row's state.
            if(position == 0){
                linesLayout.setVisibility(View.VISIBLE);
            }else{
                linesLayout.setVisibility(View.GONE);
            }

            // emailView and phoneView both take comp_tel, and each shows "--" when it is null or
            // empty.
            if (!TextUtils.isEmpty(bean.comp_tel)) {
                emailView.setText(bean.comp_tel);
            } else {
                emailView.setText("--");
            }

            if (!TextUtils.isEmpty(bean.comp_name)) {
                nameView.setText(bean.comp_name);
            } else {
                nameView.setText("--");
            }

            if (!TextUtils.isEmpty(bean.comp_tel)) {
                phoneView.setText(bean.comp_tel);
            } else {
                phoneView.setText("--");
            }
            loadPhoto(bean.photoPath);
        }
    }

    private void loadPhoto(String path){
        // An empty path loads the default drawable directly; otherwise that drawable is the
        // placeholder while the download runs, both at 37dp square with a circular crop.
        if(TextUtils.isEmpty(path)) {
            Picasso.with(context).load(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(37.0F),ViewUtils.dpToPx(37.0F))
                    .transform(new CircleTransform())
                    .into(photoView);
        }else {
            Picasso.with(context).load(path)
                    .placeholder(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(37.0F),ViewUtils.dpToPx(37.0F))
                    .transform(new CircleTransform())
                    .into(photoView, new SimilarImageCallback(this));
        }
    }

}
