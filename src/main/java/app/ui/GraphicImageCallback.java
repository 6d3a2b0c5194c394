/*
 * When Picasso fails to load a graphic row's image, it loads the error_pager drawable into that
 * holder's image view instead. A successful load needs no action.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class GraphicImageCallback implements Callback {
    GraphicImageCallback(GraphicViewHolder holder) {
        this.holder = holder;

    }

    final GraphicViewHolder holder;

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_pager).into(holder.imageView);
    }
}
