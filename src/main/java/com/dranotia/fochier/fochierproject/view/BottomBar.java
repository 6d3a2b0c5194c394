/*
 * Configuration and runtime state live in parallel lists indexed by tab position: addItem fills
 * fragmentClasses, titles and both icon lists, addTab fills the icon, title and dot view lists,
 * and build fills fragments in the same order. Calls must come in that order: the setters and
 * setContainer, then every addItem, then build once, then select or showMessagePoint. Every
 * transaction goes through the support fragment manager of the context, which must therefore be a
 * FragmentActivity. currentPosition starts at -1, so the first select has nothing to hide.
 */
package com.dranotia.fochier.fochierproject.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ViewUtils;

/**
 * Tab bar of MainActivity. The setters configure it and return it, addItem adds a tab (its
 * fragment class, title and two icons) in order, and build creates the tabs. build also creates
 * every tab's fragment at once and adds them all to the container, showing only the first, so
 * that each fragment lives (and receives bus messages) from the start. A tap shows its tab's
 * fragment, hides the others and tells the select listener.
 */
public class BottomBar extends LinearLayout {

    /**
     * Called after a tap has selected the tab at position.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Read only by build, so setContainer must be called before it.
     */
    private int containerId;
    // sp
    private int titleSize = 12;
    // dp
    private int titleIconMargin;
    /**
     * Icon size in dp, passed through ViewUtils.dpToPx in addTab; 24 by 24 unless set.
     */
    private int iconWidth = 24;
    private int iconHeight = 24;
    /**
     * Both stay 0 until setTitleColors; as a colour int 0 is fully transparent, so the titles
     * would not show.
     */
    private int titleColorNormal;
    private int titleColorSelected;

    /**
     * Filled by addItem; all four lists share one index per tab.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> normalIcons = new ArrayList<>();
    private final List<Integer> selectedIcons = new ArrayList<>();

    /**
     * Filled during build in the same index order; select and showMessagePoint index these lists,
     * so neither may run before build.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<ImageView> pointViews = new ArrayList<>();

    /**
     * -1 means no tab is selected yet, which tells select there is no fragment to hide.
     */
    private int currentPosition = -1;
    private OnSelectListener onSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * The id of the view the fragments are added to.
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * This and the other size and colour setters are read only by addTab, so a change after build
     * leaves the built tabs unchanged.
     */
    public BottomBar setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public BottomBar setTitleIconMargin(int dp) {
        titleIconMargin = dp;
        return this;
    }

    public BottomBar setIconWidth(int dp) {
        iconWidth = dp;
        return this;
    }

    public BottomBar setIconHeight(int dp) {
        iconHeight = dp;
        return this;
    }

    /**
     * Title colours (colour values, not resource ids) of the other tabs and of the selected one.
     */
    public BottomBar setTitleColors(int normal, int selected) {
        titleColorNormal = normal;
        titleColorSelected = selected;
        return this;
    }

    /**
     * Tabs appear in call order, so position i in select is the i-th addItem; both icons are
     * drawable resource ids.
     */
    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int normalIcon, int selectedIcon) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        normalIcons.add(normalIcon);
        selectedIcons.add(selectedIcon);
        return this;
    }

    /**
     * Creates the tabs and the fragments and selects the first tab (without telling the
     * listener).
     */
    public void build() {
        // Views come first because select(0) below reads iconViews, titleViews and pointViews,
        // which addTab fills.
        for (int i = 0; i < fragmentClasses.size(); i++) {
            addTab(i);
        }
        FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // Every fragment is added and hidden in one transaction, so none shows until select(0)
        // shows the first.
        for (Class<? extends Fragment> fragmentClass : fragmentClasses) {
            Fragment fragment = newFragment(fragmentClass);
            fragments.add(fragment);
            transaction.add(containerId, fragment);
            transaction.hide(fragment);
        }
        transaction.commit();
        // currentPosition is still -1 here, so nothing is hidden; with no items, fragments.get(0)
        // throws IndexOutOfBoundsException.
        select(0);
    }

    /**
     * Shows the red dot on the tab at index, until that tab is selected.
     */
    public void showMessagePoint(int index) {
        // If index is the current tab, the dot stays until another tab and then this one are
        // selected, because select returns early for the current position.
        pointViews.get(index).setVisibility(VISIBLE);
    }

    /**
     * Shows the fragment of the tab at position, hides the current one and marks the tab.
     */
    public void select(int position) {
        // Re-selecting the current tab changes nothing and commits no transaction.
        if (position == currentPosition) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // Skipped on the first call from build, when currentPosition is -1.
        if (currentPosition >= 0) {
            transaction.hide(fragments.get(currentPosition));
            iconViews.get(currentPosition).setImageResource(normalIcons.get(currentPosition));
            titleViews.get(currentPosition).setTextColor(titleColorNormal);
        }
        transaction.show(fragments.get(position));
        transaction.commit();
        iconViews.get(position).setImageResource(selectedIcons.get(position));
        titleViews.get(position).setTextColor(titleColorSelected);
        pointViews.get(position).setVisibility(GONE);
        currentPosition = position;
    }

    /**
     * One tab: the icon with its red dot at the top right, and the title below.
     */
    private void addTab(int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(normalIcons.get(position));
        // iconWidth and iconHeight are in dp and are converted here.
        iconFrame.addView(icon, new FrameLayout.LayoutParams(ViewUtils.dpToPx(iconWidth), ViewUtils.dpToPx(iconHeight)));
        ImageView point = new ImageView(getContext());
        point.setImageResource(R.drawable.red_circle);
        point.setVisibility(GONE);
        // Sharing the icon's FrameLayout makes the dot overlap the icon instead of pushing it
        // aside.
        iconFrame.addView(point, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tab.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(getContext());
        title.setText(titles.get(position));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        title.setTextColor(titleColorNormal);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = ViewUtils.dpToPx(titleIconMargin);
        tab.addView(title, titleParams);

        // The listener keeps its position, so the lists must not be reordered after build.
        tab.setOnClickListener(new TabClickListener(position));
        // Width 0 with weight 1 makes the tabs split the bar's width equally.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Added in position order, matching the indexes of the lists filled by addItem.
        iconViews.add(icon);
        titleViews.add(title);
        pointViews.add(point);
    }

    /**
     * Needs an accessible no-argument constructor; otherwise the reflection error is rethrown
     * unchecked with the class name.
     */
    private static Fragment newFragment(Class<? extends Fragment> fragmentClass) {
        try {
            return fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
        }
    }

    private class TabClickListener implements OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is told even when the tapped tab was already current and select
            // returned early.
            select(position);
            if (onSelectListener != null) {
                onSelectListener.onSelect(position);
            }
        }
    }
}
