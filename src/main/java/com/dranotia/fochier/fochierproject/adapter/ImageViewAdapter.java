/*
 * PagerAdapter that shows one image per page from a list of drawable ids. Each page inflates
 * item_pager_title, sets its image, adds itself to the container and is returned as its own key.
 * destroyItem removes that view, and isViewFromObject compares identity.
 */
package com.dranotia.fochier.fochierproject.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.trade.hk.R;

import java.util.List;

public class ImageViewAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> images;

    public ImageViewAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<Integer> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager is empty until setImages is called.
        return images == null ? 0 : images.size();
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        return super.getPageTitle(pos);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public View createPageView(ViewGroup container, int position) {
        View inflateView = LayoutInflater.from(context)
                .inflate(R.layout.item_pager_title, container, false);
        // The tag holds the page index, e.g. 0 for the first guide image.
        inflateView.setTag(position);
        ImageView ig_title = inflateView.findViewById(R.id.ig_title);
        ig_title.setImageResource(images.get(position));
        // Inflated with attachToRoot false, so it has to be added here explicitly for ViewPager to
        // show it.
        container.addView(inflateView);
        return inflateView;
    }
}
