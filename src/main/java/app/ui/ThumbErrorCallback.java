/*
 * When a DetailViewHolder avatar fails to load through Picasso, this loads error_uer_normal
 * instead into the holder's avatarView. The image is resized to 30dp on each side and passed
 * through CircleTransform.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class ThumbErrorCallback implements Callback {

    final DetailViewHolder holder;

    ThumbErrorCallback(DetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_uer_normal).resize(ViewUtils.dpToPx(30.0F), ViewUtils.dpToPx(30.0F)).transform(new CircleTransform()).into(holder.avatarView);
    }
}
