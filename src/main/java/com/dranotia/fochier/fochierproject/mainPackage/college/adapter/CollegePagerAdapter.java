/*
 * Feeds a ViewPager a looping strip of images. Once a bean list exists, the page count is
 * effectively unbounded. Each page maps its raw position onto the list by modulo, loads that
 * bean's image path through Picasso and keeps the raw position as its view tag. A click reads the
 * tag back, reduces it the same way and passes the list index to the optional position listener.
 */
package com.dranotia.fochier.fochierproject.mainPackage.college.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.CollegePagerImageCallback;
import app.ui.OnPositionSelectListener;

import com.dranotia.fochier.fochierproject.bean.college.CollegePagerBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

public class CollegePagerAdapter extends PagerAdapter implements View.OnClickListener {
    private List<CollegePagerBean> beans;
    public OnPositionSelectListener clickListener;
    private Context context;

    /**
     * Static accessor for the private context, for code that holds only an adapter reference.
     */
    public static Context getContext(CollegePagerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    @Override
    public int getCount() {
        if(beans == null)
        {
            return 0;
        }
        // practically endless so the pager can loop
        return Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //如果创建出来的View 和 instantiateItem返回的object是同一个，那么就可以关联起来
        return (view == object);
    }

    public View createItemView(ViewGroup container,int position){
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager_view,container,false);
        // The raw position is stored, not the list index, and onClick reduces it itself.
        view.setTag(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.ig_view);
        //为了实现无限轮播，需要对position进行转换
        int index = position % beans.size();
        // With 3 beans, raw position 7 gives index 1, so the pages repeat every 3.
        if(index >= 0 && index < beans.size()){
            String path = beans.get(index).getImagePath();
            loadImage(imageView,path);
        }
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    private void loadImage(final ImageView imageView,String path){
        // Picasso loads the image asynchronously and reports to a callback built from this adapter
        // and the target view.
        Picasso.with(context).load(path).into(imageView, new CollegePagerImageCallback(this, imageView));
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
    public void onClick(View v) {
        int pos = (Integer) v.getTag();
        if(clickListener != null){
            // This is the same reduction as in createItemView: page 7 over 3 beans reports index
            // 1.
            int index = pos % beans.size();
            clickListener.onPositionSelected(index);
        }
    }
}
