/*
 * Picasso callback for a MakeViewHolder: when its photo fails to load, the bundled error drawable
 * is put into the same ImageView, made round and sized like the original request.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class MakePhotoErrorCallback implements Callback {
    final MakeViewHolder holder;

    MakePhotoErrorCallback(MakeViewHolder holder) {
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
