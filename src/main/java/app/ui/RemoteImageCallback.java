/*
 * When Picasso fails to load a URL into an add-image row, it loads error_ar into that row's image
 * view, as the local-file callback does.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class RemoteImageCallback implements Callback{

    RemoteImageCallback(AddImageViewHolder holder) {
        this.holder = holder;
    }

    final AddImageViewHolder holder;

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_ar).into(holder.imageView);
    }
}
