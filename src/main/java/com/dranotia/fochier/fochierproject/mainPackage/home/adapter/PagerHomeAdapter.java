/*
 * Fragment pager adapter for the home tabs; it serves fragments and titles from two parallel lists
 * and keeps every fragment alive by never destroying pages.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 主页Fragment适配器;
 */

public class PagerHomeAdapter extends FragmentPagerAdapter {

    /**
     * Must be at least as long as titles, because getCount uses the title count and getItem
     * indexes into this list.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public PagerHomeAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragments = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The tab count comes from the titles list, not from the fragments.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position is always below getCount, so the modulo leaves it unchanged: with 4 titles,
        // position 2 maps to 2.
        int selectPosition = position % titles.size();
        return titles.get(selectPosition);
    }

    /**
     * Leaving out the super call means pages are never removed, so each fragment keeps its view
     * and state whatever the offscreen limit.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留Fragment;
    }
}
