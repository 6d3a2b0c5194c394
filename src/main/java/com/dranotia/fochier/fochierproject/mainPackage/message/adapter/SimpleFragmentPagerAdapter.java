/*
 * Supplies a view pager with its pages, page titles and custom tab views that carry a count badge.
 * Fragments, titles and badge counts are three parallel lists read by the same position, and the
 * constructor stores the caller's lists as given. getCount follows the fragment list, so the other
 * two lists need at least that many entries.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.view.BadgeView;
import com.trade.hk.R;

import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private List<Fragment> fragments;
    private List<String> titles;
    private List<Integer> badgeCounts;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles,
                                      List<Integer> badgeCounts) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.badgeCounts = badgeCounts;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Inflates a new tab view with no parent and binds a new BadgeView to its badge target, so
     * each call returns an independent view.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);

        TextView textview = (TextView) view.findViewById(R.id.textview);
        textview.setText(titles.get(position));

        View target = view.findViewById(R.id.badgeview_target);
        BadgeView badgeView = new BadgeView(context);
        badgeView.bindToTarget(target);

        badgeView.setBadgeMargins(2
            , 0, 0, 0);
        badgeView.setTextSize(10);    // 字号
        // The Integer from badgeCounts is unboxed to int here, so a null element throws a
        // NullPointerException.
        badgeView.setText(formatBadgeCount(badgeCounts.get(position)));

        return view;
    }


    /**
     * Zero or a negative count gives null; 1 to 99 gives the digits; 100 and above are capped. For
     * example, 7 gives "7" and 250 gives "99+".
     */
    public static String formatBadgeCount(int count) {
        String ret = null;
        if (count > 0) {
            if (count < 100) {
                ret = Integer.toString(count);
            } else {
                ret = "99+";
            }
        }
        return ret;
    }
}
