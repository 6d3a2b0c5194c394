/*
 * Picasso callback for the avatar in FeedMeViewHolder. On a load error it reloads the
 * error_uer_normal drawable, circle-cropped at 50 by 50 dp, the same size the original request
 * used.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class FeedMeAvatarCallback implements Callback {
    final FeedMeViewHolder holder;

    FeedMeAvatarCallback(FeedMeViewHolder viewHolder) {
        holder= viewHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_uer_normal).transform(new CircleTransform()).resize(ViewUtils.dpToPx(50.0F), ViewUtils.dpToPx(50.0F)).into(holder.cirImage);
    }
}
