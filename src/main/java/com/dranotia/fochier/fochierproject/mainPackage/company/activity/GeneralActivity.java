/*
 * Shows a company profile passed as a serialized CompanyBean in the "General" intent extra, and
 * closes at once if that extra is absent. loadCompany reads the bean, then findViews, fillData and
 * bindListeners run in that order, because fillData and bindListeners use the view fields.
 * fillData writes a row only when its source field has content, so an empty field keeps whatever
 * text the layout gives that view. The back button and the contact layout each get a listener
 * built with this activity.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.trade.hk.R;

import app.ui.GeneralBackClickListener;
import app.ui.GeneralEmptyClickListener;

//公司信息
public class GeneralActivity extends BaseActivity {

    private TextView introView;
    private ImageView backButton;
    private LinearLayout contactLayout;
    private TextView contactNameView;
    private TextView industryView;
    private TextView homePageView;
    private TextView telView;
    private TextView typeView;
    private TextView addressView;
    private TextView yearView;
    private TextView contact6View;
    private TextView contact7View;
    private TextView contact8View;
    private TextView contact9View;

    /**
     * Set once in loadCompany and read by fillData; it is non-null whenever fillData runs.
     */
    private CompanyBean company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gengeral);
        loadCompany();
    }

    private void loadCompany() {
        company = (CompanyBean) getIntent().getSerializableExtra("General");
        // Returning right after finish keeps fillData from dereferencing a null company.
        if (company == null) {
            finish();
            return;
        }

        findViews();
        fillData();
        bindListeners();
    }

    private void findViews() {
        introView = (TextView) findViewById(R.id.tv_company_intro);
        backButton = (ImageView) findViewById(R.id.ig_back);
        contactLayout = (LinearLayout) findViewById(R.id.ll_gou);
        contactNameView = (TextView) findViewById(R.id.tv_contact_name);
        industryView = (TextView) findViewById(R.id.tv_contact_0);
        homePageView = (TextView) findViewById(R.id.tv_contact_1);
        telView = (TextView) findViewById(R.id.tv_contact_2);
        typeView = (TextView) findViewById(R.id.tv_contact_3);
        addressView = (TextView) findViewById(R.id.tv_contact_4);
        yearView = (TextView) findViewById(R.id.tv_contact_5);
        contact6View = (TextView) findViewById(R.id.tv_contact_6);
        contact7View = (TextView) findViewById(R.id.tv_contact_7);
        contact8View = (TextView) findViewById(R.id.tv_contact_8);
        contact9View = (TextView) findViewById(R.id.tv_contact_9);
    }

    @SuppressLint("SetTextI18n")
    private void fillData() {
        // Each row is a label resource followed by the value; a null or empty value skips the
        // setText entirely, so the bare label is not shown either.
        if (!TextUtils.isEmpty(company.comp_intro)){
            introView.setText(company.comp_intro);
        }

        if (!TextUtils.isEmpty(company.comp_name)) {
            contactNameView.setText(getString(R.string.company_name) + company.comp_name);
        }

        if (!TextUtils.isEmpty(company.main_industry)) {
            industryView.setText(getString(R.string.contact_0) + company.main_industry);
        }

        if (!TextUtils.isEmpty(company.home_page)) {
            homePageView.setText(getString(R.string.contact_1) + company.home_page);
        }

        if (!TextUtils.isEmpty(company.comp_tel)) {
            telView.setText(getString(R.string.contact_2) + company.comp_tel);
        }


        if (!TextUtils.isEmpty(company.comp_type)) {
            typeView.setText(getString(R.string.contact_3) + company.comp_type);
        }

        if (!TextUtils.isEmpty(company.comp_addr)) {
            addressView.setText(getString(R.string.contact_4) + company.comp_addr);
        }

        // year_found is numeric, so a zero or negative value counts as absent and leaves the year
        // row as laid out; only a positive year is appended to the label.
        if (company.year_found > 0) {
            yearView.setText(getString(R.string.contact_5) + company.year_found);
        }

        // The last four rows show only their label resource, with no value appended, and each is
        // gated on a company field: the address for row 6, sales for row 7 and the intro for rows
        // 8 and 9.
        if (!TextUtils.isEmpty(company.comp_addr)) {
            contact6View.setText(getString(R.string.contact_6));
        }

        if (!TextUtils.isEmpty(company.comp_sales)) {
            contact7View.setText(getString(R.string.contact_7));
        }

        if (!TextUtils.isEmpty(company.comp_intro)) {
            contact8View.setText(getString(R.string.contact_8));
        }

        if (!TextUtils.isEmpty(company.comp_intro)) {
            contact9View.setText(getString(R.string.contact_9));
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(new GeneralBackClickListener(this));
        // The contact row is made clickable as a whole through its LinearLayout, not through the
        // individual text views.
        contactLayout.setOnClickListener(new GeneralEmptyClickListener(this));
    }

}
