/*
 * Picasso callback for a similar-company photo: success does nothing, and an error loads the
 * default drawable into the holder's photo at 37dp square with a circular crop.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class SimilarImageCallback implements Callback {

    final SimilarHolder holder;

    SimilarImageCallback(SimilarHolder similarHolder) {
        holder = similarHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(37.0F),ViewUtils.dpToPx(37.0F))
                .transform(new CircleTransform())
                .into(holder.photoView);
    }
}
