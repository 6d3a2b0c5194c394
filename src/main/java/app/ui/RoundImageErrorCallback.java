/*
 * Picasso callback for a RoundImageViewHolder banner load. It ignores success and, on error, loads
 * the error_uer_normal drawable into the holder's banner view.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class RoundImageErrorCallback implements Callback {

    final RoundImageViewHolder holder;

    RoundImageErrorCallback(RoundImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // NO_CACHE makes Picasso skip its memory cache for this fallback load.
        Picasso.with(AppContext.getContext()).
                load(R.drawable.error_uer_normal)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.bannerView);

    }
}
