/*
 * Picasso callback for PotentialViewHolder photo loads: success does nothing, and a failed load
 * puts error_uer_normal into the holder's photo view, resized to ViewUtils.dpToPx(37.0F) square
 * and passed through CircleTransform.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class PotentialImageCallback implements Callback {
    final PotentialViewHolder holder;

    PotentialImageCallback(PotentialViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(37.0F), ViewUtils.dpToPx(37.0F))
                .transform(new CircleTransform())
                .into(holder.photoView);
    }
}
