/*
 * Picasso callback for a RecommendViewHolder image. Success needs no action. On a load error it
 * loads the error_ar drawable into the same ImageView, fitted to the view and center-cropped, with
 * CenterCropTransform applied.
 */
package app.ui;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

class CroppedFallbackCallback implements Callback {
    final RecommendViewHolder owner;
    final ImageView target;

    CroppedFallbackCallback(RecommendViewHolder viewHolder, ImageView view) {
        owner= viewHolder;
        target= view;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_ar).fit().centerCrop().transform(new CenterCropTransform()).into(target);
    }
}
