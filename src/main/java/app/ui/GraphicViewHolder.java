/*
 * Shows one graphic item: an image that Picasso loads from a URL or a local file, and a caption.
 * An empty caption becomes a prompt with an icon beside it. The adapter sets click listeners on
 * the image and on the caption after each bind.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trade.hk.R;

import java.io.File;

public class GraphicViewHolder extends BaseViewHolder {

    public ImageView imageView;
    public TextView messageView;

    private ImageView iconView;

    public GraphicViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.ig_image);
        messageView = (TextView) itemView.findViewById(R.id.tv_message);
        iconView = (ImageView) itemView.findViewById(R.id.ig_icon);
    }

    public void bind(GraphicBean bean) {
        // imagePath is an uploaded picture's URL on a saved item and a local file while adding.
        // error_pager is the placeholder here and also the fallback in GraphicImageCallback.
        RequestCreator request = URLUtil.isNetworkUrl(bean.imagePath)
                ? Picasso.with(AppContext.getContext()).load(bean.imagePath)
                : Picasso.with(AppContext.getContext()).load(new File(bean.imagePath));
        request.placeholder(R.drawable.error_pager).into(imageView, new GraphicImageCallback(this));
        // A non-empty caption hides the icon. An empty or null caption shows the prompt text and
        // the icon, which also resets a recycled row that had a caption.
        if(!TextUtils.isEmpty(bean.imageMessage)){
            messageView.setText(bean.imageMessage);
            iconView.setVisibility(View.GONE);
        }else{
            messageView.setText("插入文字");
            iconView.setVisibility(View.VISIBLE);
        }
    }

    public void setImageClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listener set on that view earlier stays in place.
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
    }

    public void setMessageClickListener(View.OnClickListener listener) {
        if(listener != null){
            messageView.setOnClickListener(listener);
        }
    }
}
