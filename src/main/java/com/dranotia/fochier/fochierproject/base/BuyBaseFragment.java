/*
 * Abstract list fragment that declares itself a click listener, leaving onClick to subclasses. The
 * constructor starts the screen, sort and selection lists empty.
 */
package com.dranotia.fochier.fochierproject.base;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.home.ScreenBean;
import com.dranotia.fochier.fochierproject.bean.home.SortBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BuyBaseFragment extends RecBaseFragment implements View.OnClickListener {

    // 屏幕数据
    private List<ScreenBean> screenBeans;
    // 排序数据
    private List<SortBean> sortBeans;
    // 选中屏幕数据
    private List<ScreenBean> selectScreenBeans;
    // 选中排序数据
    private List<SortBean> selectSortBeans;
    // 选中的Item
    private int selectItem;

    public BuyBaseFragment(){
        screenBeans = new ArrayList<>();
        sortBeans = new ArrayList<>();
        selectScreenBeans = new ArrayList<>();
        selectSortBeans = new ArrayList<>();
        // -1 lies outside every valid list index.
        selectItem = -1;
    }

}
