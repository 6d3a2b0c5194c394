/*
 * Replaces a failed avatar load in a FeedOtherViewHolder with the bundled error drawable, cut to a
 * circle and resized like the first request; a successful load needs no further step.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class HolderImageErrorCallback implements Callback {
    final FeedOtherViewHolder holder;

    HolderImageErrorCallback(FeedOtherViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        // Loads a bundled drawable rather than a URL, so this second request does not depend on
        // the address that failed.
        Picasso.with(AppContext.getContext())
                .load(R.drawable.error_uer_normal)
                .transform(new CircleTransform())
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .into(holder.cirImage);
    }
}
