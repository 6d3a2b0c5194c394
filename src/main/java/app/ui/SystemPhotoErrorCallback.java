/*
 * Picasso callback for a SystemMessageViewHolder: when its photo fails, the bundled error drawable
 * is loaded into the same ImageView, round and resized like the first request; success does
 * nothing.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class SystemPhotoErrorCallback implements Callback {
    final SystemMessageViewHolder holder;

    SystemPhotoErrorCallback(SystemMessageViewHolder holder) {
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
