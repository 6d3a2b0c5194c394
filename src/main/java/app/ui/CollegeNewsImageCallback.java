/*
 * Picasso callback for a college news thumbnail. Success does nothing; on error it loads the
 * error_ar drawable with CenterCropTransform into the holder's photoView.
 */
package app.ui;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class CollegeNewsImageCallback  implements Callback {

    final CollegeNewsViewHolder holder;

    CollegeNewsImageCallback(CollegeNewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(holder.context).load(R.drawable.error_ar).transform(new CenterCropTransform()).into(holder.photoView);
    }
}
