/*
 * Picasso callback that leaves a successful load alone. When loading fails, it puts the error_ar
 * drawable into the holder's videoBgView as it is.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class DefaultImageCallback implements Callback {
    final RecommendViewHolder holder;

    DefaultImageCallback(RecommendViewHolder viewHolder) {
        holder= viewHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_ar).into(holder.videoBgView);
    }
}
