/*
 * Picasso callback for a demand thumbnail: success does nothing, and an error loads the default
 * drawable into the holder's icon at the same 60dp size and circular crop as the normal load.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class DemandImageCallback implements Callback {

    final DemandHolder holder;

    DemandImageCallback(DemandHolder demandHolder) {
        holder = demandHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext())
                .load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(60.0F),ViewUtils.dpToPx(60.0F))
                .transform(new CircleTransform())
                .into(holder.iconView);
    }
}
