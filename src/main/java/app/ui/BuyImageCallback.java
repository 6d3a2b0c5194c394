/*
 * Picasso callback for BuyViewHolder photo loads: success does nothing, and a failure loads
 * error_uer_normal into the holder's photo view, resized to ViewUtils.dpToPx(20.0F) square and
 * passed through CircleTransform, the same as the holder's empty-path case.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class BuyImageCallback implements Callback {
    final BuyViewHolder holder;

    BuyImageCallback(BuyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(20.0F), ViewUtils.dpToPx(20.0F))
                .transform(new CircleTransform())
                .into(holder.photoView);
    }
}
