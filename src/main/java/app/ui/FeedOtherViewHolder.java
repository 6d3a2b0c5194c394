/*
 * Row holder for replies from others in the feedback thread. bindFeed hides empty text and loads a
 * circular avatar. It shows a photo from a local file only when imagePath is set and hides the
 * photo view otherwise.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.other.FeedBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.io.File;

/**
 * 意见反馈-其他回复
 */
public class FeedOtherViewHolder extends BaseViewHolder{

    private TextView bodyView;
    ImageView cirImage;
    private ImageView photoImage;

    public FeedOtherViewHolder(View itemView) {
        super(itemView);
        bodyView= (TextView) itemView.findViewById(R.id.tv_body);
        cirImage= (ImageView) itemView.findViewById(R.id.ig_cir);
        photoImage= (ImageView) itemView.findViewById(R.id.ig_photo);
    }

    public void bindFeed(FeedBean bean) {
        // An earlier bind may have hidden the body, so a non-empty body sets VISIBLE before
        // setting its text.
        if(TextUtils.isEmpty(bean.body)){
            bodyView.setVisibility(View.GONE);
        }else{
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(bean.body);
        }
        loadCirImage(bean.cirPath);
        if(!TextUtils.isEmpty(bean.imagePath)){
            Picasso.with(AppContext.getContext()).load(new File(bean.imagePath)).into(photoImage);
            photoImage.setVisibility(View.VISIBLE);
        }else{
            photoImage.setVisibility(View.GONE);
        }
    }

    private void loadCirImage(String path) {
        // An empty path loads the default avatar at 50 dp with no callback. A set path requests 80
        // dp, with the default as placeholder and HolderImageErrorCallback as the error handler.
        if(TextUtils.isEmpty(path)){
            Picasso.with(AppContext.getContext()).load(R.drawable.error_uer_normal).transform(new CircleTransform()).resize(ViewUtils.dpToPx(50.0F),ViewUtils.dpToPx(50.0F)).into(cirImage);
        }else{
            Picasso.with(AppContext.getContext()).load(path).placeholder(R.drawable.error_uer_normal).resize(ViewUtils.dpToPx(80.0F),ViewUtils.dpToPx(80.0F)).transform(new CircleTransform()).into(cirImage,new HolderImageErrorCallback(this));
        }
    }
}
