/*
 * Picasso callback for a MyOfferViewHolder: after its photo fails to load, the bundled error
 * drawable goes into the same ImageView, round and sized like the first request; success needs
 * nothing.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class MyOfferPhotoErrorCallback implements Callback {
    final MyOfferViewHolder holder;

    MyOfferPhotoErrorCallback(MyOfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext())
                .load(R.drawable.error_uer_normal)
                .transform(new CircleTransform())
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .into(holder.photo);
    }
}
