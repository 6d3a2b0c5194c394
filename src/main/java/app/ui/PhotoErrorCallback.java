package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * When a shop row's photo fails to load, this loads error_uer_normal with the same 50 dp size and
 * CircleTransform as the original request. The fallback is therefore sized and shaped like the
 * requested photo.
 */
class PhotoErrorCallback implements Callback {
    PhotoErrorCallback(MyShopViewHolder holder) {
        this.holder = holder;
    }

    final MyShopViewHolder holder;

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(50f), ViewUtils.dpToPx(50f))
                .transform(new CircleTransform())
                .into(holder.photoView);
    }
}
