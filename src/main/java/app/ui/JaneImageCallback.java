/*
 * Picasso callback for VideoViewHolder's janeImage. When loading fails, it loads the
 * error_uer_normal drawable circle-cropped, using the holder's own context and without the 25 dp
 * resize of the first request.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class JaneImageCallback implements Callback {
    final VideoViewHolder holder;

    JaneImageCallback(VideoViewHolder videoViewHolder) {
        holder= videoViewHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_uer_normal).transform(new CircleTransform()).into(holder.janeImage);
    }
}
