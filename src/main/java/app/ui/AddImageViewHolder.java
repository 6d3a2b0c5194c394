/*
 * Holds one row of the image-adding list. bind picks a local file or a URL by isLocal and gives
 * Picasso a callback that shows a fallback drawable if the load fails.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.io.File;

public class AddImageViewHolder extends BaseViewHolder {

    public ImageView imageView;

    public AddImageViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain ig_image; otherwise imageView stays null.
        imageView = (ImageView) itemView.findViewById(R.id.ig_image);
    }

    public void bind(AddImageBean bean){
        if(bean.isLocal){
            Picasso.with(AppContext.getContext()).load(new File(bean.imagePath)).into(imageView,new LocalImageCallback(this));
        }else{
            Picasso.with(AppContext.getContext()).load(bean.imagePath).into(imageView,new RemoteImageCallback(this));
        }
    }
}
