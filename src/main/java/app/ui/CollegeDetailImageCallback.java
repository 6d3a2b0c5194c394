/*
 * Picasso callback for the college detail background image. Success does nothing; on error it
 * loads the error_pager drawable, fitted and transformed with CenterCropTransform(10.0F), into the
 * holder's bgView.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class CollegeDetailImageCallback implements Callback {

    final CollegeDetailViewHolder holder;

    CollegeDetailImageCallback(CollegeDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_pager).fit().transform(new CenterCropTransform(10.0F)).into(holder.bgView);
    }
}
