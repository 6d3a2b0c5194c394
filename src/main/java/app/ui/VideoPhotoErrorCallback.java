/*
 * When a VideoDirViewHolder cover fails to load, this puts the error_ar drawable into the holder's
 * photoView, passed through the same CenterCropTransform. A successful load needs no action.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class VideoPhotoErrorCallback implements Callback {

    final VideoDirViewHolder holder;

    VideoPhotoErrorCallback(VideoDirViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_ar).transform(new CenterCropTransform()).into(holder.photoView);
    }
}
