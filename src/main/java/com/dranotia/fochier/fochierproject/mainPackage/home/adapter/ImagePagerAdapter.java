/*
 * Banner adapter that makes a ViewPager appear endless: once titles are set it reports
 * Integer.MAX_VALUE pages and maps each pager position to a banner index with modulo. Each page is
 * inflated from item_pager_title, tagged with its raw position and given this adapter as its click
 * listener. The adapter reduces the tag again with the same modulo before it passes the index to
 * the BannerPageListener.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.bean.home.RecommendTitleBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

import app.ui.BannerPageListener;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    private List<RecommendTitleBean> titles;

    /**
     * Null until a listener is set; clicks are dropped while it is null.
     */
    public BannerPageListener listener = null;

    private Context context;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setTitles(List<RecommendTitleBean> titles) {
        this.titles = titles;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Zero while titles is unset, so the pager shows no pages.
        return titles == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that createItemView added; the object returned from instantiateItem is
        // the view itself, which is why isViewFromObject can compare them directly.
        container.removeView((View) object);
    }

    public View createItemView(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager_title, container, false);
        // The raw position is stored so that onClick can recover it.
        view.setTag(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.ig_title);
        // With 3 banners, pager position 7 shows banner 7 % 3 = 1.
        int imagePosition = position % titles.size();
        if (imagePosition >= 0 && imagePosition < titles.size()) {
            RecommendTitleBean titleBean = titles.get(imagePosition);
            // viewType picks a local drawable: 0 and 1 have their own images, and any other value
            // falls back to error_pager.
            if (titleBean.viewType == 0) {
                Picasso.with(context).load(R.drawable.pager_home_one).into(imageView);
            } else if (titleBean.viewType == 1) {
                Picasso.with(context).load(R.drawable.pager_home_two).into(imageView);
            } else {
                Picasso.with(context).load(R.drawable.error_pager).into(imageView);
            }
        }
        view.setOnClickListener(this);
        // instantiateItem has to attach the page to the container itself, so the view is added
        // here before being returned.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (listener != null) {
            // Reduced like the image index, so with 3 banners a tap on position 7 reports 1.
            listener.onPageClick(position % titles.size());
        }
    }

    public void setOnItemClickListener(BannerPageListener listener) {
        // A null argument is ignored and the current listener stays in place.
        if (listener != null) {
            this.listener = listener;
        }
    }

}
