/*
 * Shows one company's detail screen built from loaded contact data. onCreate reads the company id
 * and a similar-company flag from the intent, wires views, adapters and click handlers, and shows
 * empty contact and email groups beside fixed finance rows. It then asks a detail presenter to
 * load the company. populateGroups is public and rebuilds all three groups from a bean's phone
 * entries, while the static helpers let outside objects store the bean and reach the logo, name
 * and adapters. Taps open the detail, procurement, trade-data, similar-company, assets and customs
 * screens, forwarding the bean or the id where needed.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.CompanyChildClickListener;
import app.ui.CompanyCustomsClickListener;
import app.ui.CompanyDataCallback;
import app.ui.CompanyDetailPresenter;
import app.ui.CompanyGroupAdapter;
import app.ui.CompanyTitleUpdater;
import app.ui.CustomsListAdapter;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;
import app.ui.ItemGroup;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyChildBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyGroupBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyPhoneBean;
import com.dranotia.fochier.fochierproject.bean.company.CustomsBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.AssetsActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.CustomsActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.GeneralActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.PanorActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.ProcureActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity implements View.OnClickListener {
    private ImageView companyLogo;//公司LOGO
    private TextView companyName;//公司名称
    private RecyclerView personRecycler;//联系人数据
    private RelativeLayout generalLayout;//概况
    private RelativeLayout procureLayout;//采购
    private RelativeLayout dataLayout;//贸易数据layout
    private TextView sizeText;//海关数据
    private RecyclerView dataRecycler;
    private LinearLayout purchaseLayout;//购买
    private ImageView backButton;//返回按钮
    private RelativeLayout similarLayout;//相似公司

    /**
     * Only 1 hides the similar-company entry; a missing extra defaults to 0.
     */
    private int similarTag;//相似公司tag
    private String companyId;//公司ID

    /**
     * Stays null until setCompany stores a loaded bean.
     */
    private CompanyBean company;
    private CompanyGroupAdapter groupAdapter;
    private CustomsListAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        // readIntent runs first, so companyId is set before the load request reads it.
        readIntent();
        bindViews();
        // The last step settles the similar entry's visibility and then starts the company load.
        updateSimilarVisibility();
    }

    private void readIntent() {
        Intent intent = getIntent();
        similarTag = intent.getIntExtra("similarTag", 0);
        companyId = intent.getStringExtra("companyId");
    }


    private void bindViews() {
        companyLogo = (ImageView) findViewById(R.id.ig_company);
        companyName = (TextView) findViewById(R.id.tv_company_name);

        personRecycler = (RecyclerView) findViewById(R.id.rec_per);
        generalLayout = (RelativeLayout) findViewById(R.id.rl_gen);
        procureLayout = (RelativeLayout) findViewById(R.id.rl_pro);

        dataLayout = (RelativeLayout) findViewById(R.id.rl_data);
        sizeText = (TextView) findViewById(R.id.tv_size);
        dataRecycler = (RecyclerView) findViewById(R.id.rec_data);

        purchaseLayout = (LinearLayout) findViewById(R.id.ll_gou);

        backButton = (ImageView) findViewById(R.id.ig_back);
        similarLayout = (RelativeLayout) findViewById(R.id.rl_similar);

        setupLists();
        bindClickListeners();
    }

    private void updateSimilarVisibility() {
        if (similarTag == 1) {
            similarLayout.setVisibility(View.GONE);
        } else {
            similarLayout.setVisibility(View.VISIBLE);
        }
        requestCompany();
    }

    private void requestCompany(){
        CompanyDetailPresenter presenter = new CompanyDetailPresenter();
        // The listener is set before the load call, so even an immediate result reaches it.
        presenter.setListener(new CompanyDataCallback(this));
        presenter.loadCompanyDetail(companyId);
    }

    private void updateCompanyUi() {
        // runOnUiThread runs the title updater directly on the UI thread and queues it otherwise;
        // with no company stored, nothing happens.
        if(company != null){
            runOnUiThread(new CompanyTitleUpdater(this));
        }
    }


    private void setupLists() {
        personRecycler.setLayoutManager(new LinearLayoutManager(this));
        dataRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Both lists have nested scrolling turned off, so they do not start nested scrolls of
        // their own.
        dataRecycler.setNestedScrollingEnabled(false);
        personRecycler.setNestedScrollingEnabled(false);

        groupAdapter = new CompanyGroupAdapter(this);
        personRecycler.setAdapter(groupAdapter);
        dataAdapter = new CustomsListAdapter();
        dataRecycler.setAdapter(dataAdapter);

        DividerDecoration decoration = new DividerBuilder(this)
                .color(R.color.li_color)
                .size(1)
                .build();
        personRecycler.addItemDecoration(decoration);
        dataRecycler.addItemDecoration(decoration);

        // With null, the contact and email groups start empty and only the five finance rows have
        // children; the customs list starts hidden.
        populateGroups(null);
        showCustoms(null);
    }

    public void bindClickListeners(){
        backButton.setOnClickListener(this);
        purchaseLayout.setOnClickListener(this);
        generalLayout.setOnClickListener(this);
        dataLayout.setOnClickListener(this);
        procureLayout.setOnClickListener(this);
        similarLayout.setOnClickListener(this);

        dataAdapter.setOnItemClickListener(new CompanyCustomsClickListener(this));
        // Both adapters already exist, because setupLists ran earlier in bindViews.
        groupAdapter.setOnChildClickListener(new CompanyChildClickListener(this));
    }

    private void openAssets(CompanyChildBean bean) {
        Intent intent = new Intent(this, AssetsActivity.class);
        // The tapped row's type is sent as the only extra.
        intent.putExtra("assetsTag", bean.type);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen; the purchase layout has a listener but no case, so its clicks
        // fall through to default.
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.rl_gen:
                openGeneral();
                break;
            case R.id.rl_pro:
                openProcure();
                break;
            case R.id.rl_data:
                openPanor();
                break;
            case R.id.rl_similar:
                openSimilar();
                break;
            default:
                break;
        }
    }

    private void openSimilar() {
        Intent similar = new Intent(this, SimilarActivity.class);
        // The id always goes along; the main industry goes only when a company is loaded.
        similar.putExtra("similar", companyId);
        if(company != null){
            similar.putExtra("main_industry", company.main_industry);
        }

        startActivity(similar);
    }

    private void openPanor() {
        startActivity(new Intent(this, PanorActivity.class));
    }

    private void openGeneral() {
        Intent intent = new Intent(this, GeneralActivity.class);
        // The bean is forwarded as it is, null if the load has not yet completed.
        intent.putExtra("General", company);
        startActivity(intent);
    }

    private void openProcure() {
        Intent intent = new Intent(this, ProcureActivity.class);
        intent.putExtra("procure", company);
        startActivity(intent);
    }

    private void openCustoms(CustomsBean bean) {
        // The bean argument is ignored, and the customs screen starts with no extras.
        startActivity(new Intent(this, CustomsActivity.class));
    }

    private void showCustoms(List<CustomsBean> customList) {
        // A null or empty list only hides the view; the adapter keeps its previous items.
        if (customList == null || customList.size() == 0) {
            dataRecycler.setVisibility(View.GONE);
            return;
        } else {
            dataRecycler.setVisibility(View.VISIBLE);
            dataAdapter.setItems(customList);
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds three groups in a fixed order (contacts, finance statements, email addresses) and
     * swaps them into the adapter in one call.
     */
    public void populateGroups(CompanyBean bean){
        List<ItemGroup> data = new ArrayList<>();
        List<CompanyChildBean> finance = new ArrayList<>();
        finance.add(new CompanyChildBean("资产表", "", true));
        finance.add(new CompanyChildBean("负债表", "", true));
        finance.add(new CompanyChildBean("综合损益", "", true));
        finance.add(new CompanyChildBean("现金流量", "", true));
        finance.add(new CompanyChildBean("所有者权益", "", true));

        List<CompanyChildBean> people = new ArrayList<>();
        List<CompanyChildBean> emails = new ArrayList<>();
        // A company whose contacts could not be loaded has no phoneBeans and gets empty groups.
        if(bean != null && bean.phoneBeans != null){
            // Each phone entry adds one contact row (post with name) and one email row (email with
            // name), so two entries give two rows in each group, in list order.
            for(int i = 0;i < bean.phoneBeans.size();i++){
                CompanyPhoneBean phoneBean = bean.phoneBeans.get(i);

                people.add(new CompanyChildBean(phoneBean.cont_post, phoneBean.cont_name, false));
                emails.add(new CompanyChildBean(phoneBean.cont_email, phoneBean.cont_name, false));
            }
        }

        data.add(new ItemGroup(new CompanyGroupBean("联系人", R.drawable.gen_normal, R.drawable.gen_select), people));
        data.add(new ItemGroup(new CompanyGroupBean("财务报表", R.drawable.money_normal_no, R.drawable.money_icon), finance));
        // The third group holds the email rows; with no phone entries it is empty but still
        // listed.
        data.add(new ItemGroup(new CompanyGroupBean("邮箱地址", R.drawable.pro_normal, R.drawable.pro_select), emails));
        // notifyDataSetChanged follows so that the list redraws with the new groups.
        groupAdapter.replaceGroups(data);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the loaded bean and hands it back for use in the same expression.
     */
    public static CompanyBean setCompany(CompanyActivity activity, CompanyBean company) {
        activity.company = company;
        return activity.company;
    }

    /**
     * Calls updateCompanyUi, which does nothing until a company is stored.
     */
    public static void refreshCompany(CompanyActivity activity) {
        activity.updateCompanyUi();
    }

    public static void openAssets(CompanyActivity activity, CompanyChildBean bean) {
        activity.openAssets(bean);
    }

    public static void openCustoms(CompanyActivity activity, CustomsBean bean) {
        activity.openCustoms(bean);
    }

    /**
     * The accessors below give code holding an activity reference its private logo, name, bean and
     * adapters.
     */
    public static ImageView getCompanyLogo(CompanyActivity activity) {
        return activity.companyLogo;
    }

    public static CompanyBean getCompany(CompanyActivity activity) {
        return activity.company;
    }

    public static TextView getCompanyName(CompanyActivity activity) {
        return activity.companyName;
    }

    public static CustomsListAdapter getDataAdapter(CompanyActivity activity) {
        return activity.dataAdapter;
    }

    public static CompanyGroupAdapter getGroupAdapter(CompanyActivity activity) {
        return activity.groupAdapter;
    }
}
