/*
 * Row holder that shows a RoundBean's image in its banner view. Picasso loads the image from a
 * path string or from a local File, depending on sourceImageType, and both values are logged
 * first.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.bean.order.RoundBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.io.File;

public class RoundImageViewHolder extends BaseViewHolder {

    ImageView bannerView;

    public RoundImageViewHolder(View itemView) {
        super(itemView);
        bannerView = (ImageView) itemView.findViewById(R.id.ig_banner);

    }

    public void bindBanner(RoundBean bean) {
        Logger.logWithTag("cameraTag", "thumbnail:" + bean.imagePath);
        Logger.logWithTag("cameraTag", "sourceImageType:" + bean.sourceImageType);
        // Type 1 loads imagePath as a string, with a placeholder and the RoundImageErrorCallback
        // fallback. Type 2 loads it as a File with neither. Any other type leaves the view
        // unchanged.
        if (bean.sourceImageType == 1) {
            Picasso.with(AppContext.getContext())
                    .load(bean.imagePath)
                    .placeholder(R.drawable.error_uer_normal)
                    .into(bannerView, new RoundImageErrorCallback(this));

        } else if (bean.sourceImageType == 2) {
            Picasso.with(AppContext.getContext())
                    .load(new File(bean.imagePath))
                    .into(bannerView);
        }

    }
}
