/*
 * Shows a read-only view of one MyShopBean taken from the launching intent's "detailTag" extra.
 * When the extra is missing, the screen finishes before any view is bound. Otherwise bindViews,
 * populateDetails and setListeners run in that order, and fillViews copies the bean into text
 * fields, a three-column picture grid and a picture-row list.
 */
package com.dranotia.fochier.fochierproject.mainPackage.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.DateUtils;
import app.ui.ViewUtils;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;
import app.ui.GraphicAdapter;
import app.ui.ImageAddAdapter;

public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backImage;
    private TextView timeText, nameText, lastMoneyText, typeText;
    private TextView goodsNameText, goodsTypeText, materialText, itemsNumberText;
    private TextView itemsReText, itemsMoneyText, deliveryTimeText, locText;
    private LinearLayout graphicLayout;
    private RecyclerView figureRecycler, graphicRecycler;
    private ImageAddAdapter figureAdapter;
    private GraphicAdapter graphicAdapter;
    private MyShopBean shopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        loadData();
    }

    /**
     * Returning before bindViews matters: fillViews dereferences shopBean, and views are never
     * looked up for a missing bean.
     */
    private void loadData() {
        shopBean = (MyShopBean) getIntent().getSerializableExtra("detailTag");
        if (shopBean == null) {
            finish();//终止Activity继续执行
        } else {
            bindViews();
            populateDetails();
            setListeners();
        }
    }

    private void bindViews() {
        backImage = findViewById(R.id.ig_back);
        nameText = findViewById(R.id.tv_name);
        lastMoneyText = findViewById(R.id.tv_money_last);
        typeText = findViewById(R.id.tv_type);
        timeText = findViewById(R.id.tv_time);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsTypeText = findViewById(R.id.tv_goods_type);
        materialText = findViewById(R.id.tv_material);
        itemsNumberText = findViewById(R.id.tv_items_number);
        itemsReText = findViewById(R.id.tv_items_re);
        itemsMoneyText = findViewById(R.id.tv_items_money);
        deliveryTimeText = findViewById(R.id.tv_delivery_time);
        locText = findViewById(R.id.tv_loc);
        graphicLayout = findViewById(R.id.ll_graphic);
        figureRecycler = findViewById(R.id.rec_figure);
        graphicRecycler = findViewById(R.id.rec_graphic);
        setupRecyclers();
    }

    private void setupRecyclers() {
        // The grid mirrors the add screen's three columns and uses the same adapter classes. Only
        // the row list has nested scrolling turned off and gets the 10 dp divider.
        figureRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        graphicRecycler.setLayoutManager(new LinearLayoutManager(this));
        graphicRecycler.setNestedScrollingEnabled(false);
        graphicRecycler.addItemDecoration(createItemDecoration());
        figureAdapter = new ImageAddAdapter();
        figureRecycler.setAdapter(figureAdapter);
        graphicAdapter = new GraphicAdapter();
        graphicRecycler.setAdapter(graphicAdapter);
    }

    private DividerDecoration createItemDecoration() {
        return new DividerBuilder(this)
                .color(R.color.write)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
    }

    private void populateDetails() {
        populateViews();
    }

    private void setListeners() {
        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
        }
    }

    private void populateViews() {
        fillViews();
    }

    /**
     * Requires bindViews to have run and shopBean to be non-null, which loadData guarantees.
     * Fields that are absent or empty keep whatever the layout shows by default.
     */
    public void fillViews() {
        if (!TextUtils.isEmpty(shopBean.name)) {
            goodsNameText.setText(shopBean.name);
            nameText.setText(shopBean.name);
        }
        // The date is shortened to month/day, so, for example, a time in March 5 shows as 03/05.
        String time = DateUtils.formatDate(shopBean.time, "MM/dd");
        timeText.setText(time);
        if (shopBean.imagePath != null) {
            List<AddImageBean> images = new ArrayList<>();
            for (String url : shopBean.imagePath) {
                // Each URL is wrapped with false as the second argument, where the add screen
                // passes true for locally picked files.
                AddImageBean item = new AddImageBean(url, false);
                images.add(item);
            }
            figureAdapter.setImages(images);
            figureAdapter.notifyDataSetChanged();
        }
        // Only the first entry of types is shown, in both the header and the goods section; any
        // other entries are ignored.
        if (shopBean.types != null && shopBean.types.size() > 0) {
            goodsTypeText.setText(shopBean.types.get(0));
            typeText.setText(shopBean.types.get(0));
        }
        // The whole row-list section is hidden when the bean has no rows, instead of showing an
        // empty list.
        if (shopBean.graphicList != null && shopBean.graphicList.size() > 0) {
            graphicLayout.setVisibility(View.VISIBLE);
            graphicAdapter.setGraphics(shopBean.graphicList);
            graphicAdapter.notifyDataSetChanged();
        } else {
            graphicLayout.setVisibility(View.GONE);
        }
    }
}
