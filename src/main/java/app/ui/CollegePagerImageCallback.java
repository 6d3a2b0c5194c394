/*
 * Picasso callback for one image in CollegePagerAdapter. Success does nothing; on error it loads
 * the error_pager drawable into the ImageView it was built with, using the adapter's context.
 */
package app.ui;

import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.mainPackage.college.adapter.CollegePagerAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class CollegePagerImageCallback implements Callback {

    final CollegePagerAdapter adapter;
    final ImageView imageView;

    public CollegePagerImageCallback(CollegePagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // Unlike the row callbacks, this fallback load applies no fit or transform.
        Picasso.with(CollegePagerAdapter.getContext(adapter)).load(R.drawable.error_pager).into(imageView);
    }
}
