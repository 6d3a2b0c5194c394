/*
 * Picasso callback for the course detail photo view. Success needs no action; a failed load puts
 * the fallback avatar into the fragment's photo view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class CourseDetailImageCallback implements Callback {
    final CourseDetailFragment fragment;

    public CourseDetailImageCallback(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // The fallback drawable is resized to 23dp by 23dp, converted to pixels by dpToPx, and
        // drawn round through CircleTransform.
        Picasso.with(fragment.getContext())
                .load(R.drawable.error_uer_normal)
                .resize(ViewUtils.dpToPx(23.0F), ViewUtils.dpToPx(23.0F))
                .transform(new CircleTransform())
                .into(CourseDetailFragment.getPhotoView(fragment));
    }
}
