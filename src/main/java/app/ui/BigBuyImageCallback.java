/*
 * Picasso callback for BigBuyViewHolder image loads: success does nothing, and a failed load
 * replaces the holder's image with the error_pager drawable.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class BigBuyImageCallback implements Callback {
    final BigBuyViewHolder holder;

    BigBuyImageCallback(BigBuyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_pager).into(holder.imageView);
    }
}
