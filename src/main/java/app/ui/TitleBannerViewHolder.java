/*
 * Shows a paging banner of RecommendTitleBean titles. A non-empty list makes the title area
 * visible and creates the pager adapter once, reusing it on later binds. A null or empty list
 * hides the area and leaves the pager untouched.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.dranotia.fochier.fochierproject.bean.home.RecommendTitleBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.adapter.ImagePagerAdapter;
import com.dranotia.fochier.fochierproject.view.CuteIndicator;
import com.trade.hk.R;

import java.util.List;

public class TitleBannerViewHolder extends BaseViewHolder {
    private ViewPager pager;
    private FrameLayout titleLayout;
    private CuteIndicator indicator;
    private Context context;

    public TitleBannerViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        pager = (ViewPager) itemView.findViewById(R.id.viewPager);
        titleLayout = (FrameLayout) itemView.findViewById(R.id.fl_title);
        indicator = (CuteIndicator) itemView.findViewById(R.id.indicator);
    }

    public void bindBanner(List<RecommendTitleBean> list) {
        if (list != null && list.size() > 0) {
            titleLayout.setVisibility(View.VISIBLE);
            ImagePagerAdapter adapter = (ImagePagerAdapter) pager.getAdapter();
            // On the first bind the adapter is created and given a click listener and the titles,
            // and the pager starts at list.size() * 100, e.g. item 300 for 3 titles.
            if (adapter == null) {
                adapter = new ImagePagerAdapter(context);
                adapter.setOnItemClickListener(new TitleBannerPageListener(this));
                adapter.setTitles(list);
                pager.setAdapter(adapter);
                pager.setCurrentItem(list.size() * 100);
                indicator.bindViewPager(pager, list);
            } else {
                adapter.setTitles(list);
                adapter.notifyDataSetChanged();
                indicator.bindViewPager(pager, list);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }
}
