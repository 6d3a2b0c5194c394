/*
 * Picasso callback for avatar loads. When a load fails, it loads the error_uer_normal drawable
 * with a CircleTransform into the same ImageView, without a resize; success does nothing.
 */
package app.ui;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

final class ImageErrorCallback implements Callback {
    final ImageView imageView;

    ImageErrorCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_uer_normal).transform(new CircleTransform()).into(this.imageView);
    }

    @Override
    public void onSuccess() {
    }
}
