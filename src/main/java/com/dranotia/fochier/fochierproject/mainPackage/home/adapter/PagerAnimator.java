/*
 * Page transformer that scales each page down and shifts it sideways in proportion to how far its
 * centre sits from the centre of the ViewPager.
 */
package com.dranotia.fochier.fochierproject.mainPackage.home.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.ui.ViewUtils;

public class PagerAnimator implements ViewPager.PageTransformer {

    private ViewPager viewPager;
    private int translationDistance = ViewUtils.dpToPx(120.0F);

    @Override
    public void transformPage(View page, float position) {
        // The pager is cached from the first page's parent and reused for every later page.
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        int caculatePos = page.getLeft() - viewPager.getScrollX();
        float offsetCenter = caculatePos + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        // The given position argument is not used; the offset is measured from layout values
        // instead. Example: pager width 1000 and a page centre 500 px right of the pager centre
        // give 0.38 × 500 / 1000 = 0.19.
        float offsetRate = 0.38F * offsetCenter / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        // In that example the scale is 0.81 and the page moves left by 0.19 of
        // translationDistance. Once |offsetRate| reaches 1, which takes an offset of about 2.6
        // pager widths, the page is left unchanged.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-translationDistance * offsetRate);
        }
    }
}
