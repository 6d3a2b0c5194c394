/*
 * Presents a company trade overview with four fixed summary figures and a strip of four tabs, one
 * of which is highlighted after each selection. onCreate sets the layout, looks up the views,
 * writes the figures and highlights the first tab, then registers the activity itself as the click
 * listener for the back button and each tab layout. onClick maps the clicked view id to a tab
 * index, and selectTab repaints the strip: resetTabs returns all four tabs to the normal look,
 * then the chosen one gets the selected background, marker and text colour. No selection state is
 * stored; the highlight exists only in the views.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.trade.hk.R;

//公司贸易全景
public class PanorActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView diView;
    private TextView gaoView;
    private TextView numberView;
    private TextView moneyView;
    private LinearLayout behaviorLayout;
    private ImageView behaviorIcon;
    private TextView behaviorText;
    private LinearLayout locationLayout;
    private ImageView locationIcon;
    private TextView locationText;
    private LinearLayout productLayout;
    private ImageView productIcon;
    private TextView productText;
    private LinearLayout supplierLayout;
    private ImageView supplierIcon;
    private TextView supplierText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_panor);
        prepare();
        findViews();
        fillStats();
        bindListeners();
    }

    private void prepare() {

    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.ig_back);
        diView = (TextView) findViewById(R.id.tv_di_data);
        gaoView = (TextView) findViewById(R.id.tv_gao_data);
        numberView = (TextView) findViewById(R.id.tv_number);
        moneyView = (TextView) findViewById(R.id.tv_money);
        behaviorLayout = (LinearLayout) findViewById(R.id.ll_behavior);
        behaviorIcon = (ImageView) findViewById(R.id.ig_behavior);
        behaviorText = (TextView) findViewById(R.id.tv_behavior);
        locationLayout = (LinearLayout) findViewById(R.id.ll_location);
        locationIcon = (ImageView) findViewById(R.id.ig_location);
        locationText = (TextView) findViewById(R.id.tv_location);
        productLayout = (LinearLayout) findViewById(R.id.ll_product);
        productIcon = (ImageView) findViewById(R.id.ig_product);
        productText = (TextView) findViewById(R.id.tv_product);
        supplierLayout = (LinearLayout) findViewById(R.id.ll_supplier);
        supplierIcon = (ImageView) findViewById(R.id.ig_supplier);
        supplierText = (TextView) findViewById(R.id.tv_supplier);
    }

    private void fillStats() {
        // The four figures are literal strings written here; none come from the intent.
        diView.setText("8月");
        gaoView.setText("1月");
        numberView.setText("1314");
        moneyView.setText("1314520");

        // Highlighting tab 0 here sets the initial state, and it depends on findViews having
        // already run so the tab views are non-null.
        selectTab(0);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        behaviorLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        productLayout.setOnClickListener(this);
        supplierLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each case must match a view registered in bindListeners; a
        // click from any other view matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;

            case R.id.ll_behavior:
                selectTab(0);
                break;

            case R.id.ll_location:
                selectTab(1);
                break;

            case R.id.ll_product:
                selectTab(2);
                break;

            case R.id.ll_supplier:
                selectTab(3);
                break;
        }
    }

    /**
     * Indices 0 to 3 map to behavior, location, product and supplier in that order, and any other
     * value leaves all four tabs in the normal look after the reset. For example, tapping
     * ll_product calls selectTab(2), which resets all four tabs and then paints only the product
     * row.
     */
    private void selectTab(int index) {
        // Resetting first is what clears the previously selected tab; without it, every tab ever
        // tapped would stay highlighted.
        resetTabs();

        switch (index) {
            case 0:
                behaviorLayout.setBackgroundResource(R.drawable.shape_select_bg);
                behaviorIcon.setBackgroundResource(R.drawable.shape_select_left);
                // This is the selected text colour used for every tab, and resetTabs puts back the
                // normal colour.
                behaviorText.setTextColor(Color.parseColor("#e86a32"));
                break;

            case 1:
                locationLayout.setBackgroundResource(R.drawable.shape_select_bg);
                locationIcon.setBackgroundResource(R.drawable.shape_select_left);
                locationText.setTextColor(Color.parseColor("#e86a32"));
                break;

            case 2:
                productLayout.setBackgroundResource(R.drawable.shape_select_bg);
                productIcon.setBackgroundResource(R.drawable.shape_select_left);
                productText.setTextColor(Color.parseColor("#e86a32"));
                break;

            case 3:
                supplierLayout.setBackgroundResource(R.drawable.shape_select_bg);
                supplierIcon.setBackgroundResource(R.drawable.shape_select_left);
                supplierText.setTextColor(Color.parseColor("#e86a32"));
                break;
        }
    }

    /**
     * Applies the normal background, the normal marker and the normal text colour to all four
     * tabs, undoing whatever selectTab painted last.
     */
    private void resetTabs() {
        behaviorLayout.setBackgroundResource(R.drawable.shape_normal_bg);
        behaviorIcon.setBackgroundResource(R.drawable.shape_normal_left);
        behaviorText.setTextColor(Color.parseColor("#333333"));

        locationLayout.setBackgroundResource(R.drawable.shape_normal_bg);
        locationIcon.setBackgroundResource(R.drawable.shape_normal_left);
        locationText.setTextColor(Color.parseColor("#333333"));

        productLayout.setBackgroundResource(R.drawable.shape_normal_bg);
        productIcon.setBackgroundResource(R.drawable.shape_normal_left);
        productText.setTextColor(Color.parseColor("#333333"));

        supplierLayout.setBackgroundResource(R.drawable.shape_normal_bg);
        supplierIcon.setBackgroundResource(R.drawable.shape_normal_left);
        supplierText.setTextColor(Color.parseColor("#333333"));
    }
}
