/*
 * Lists a company's purchasing demands taken from the CompanyBean in the "procure" intent extra,
 * and closes at once when that extra is absent. loadCompany reads the bean, then findViews,
 * setupRefresh and showDemands run in that order: setupRefresh needs the looked-up views and
 * creates the adapter that showDemands fills. The SpringView wrapper is configured, but its header
 * and footer are both disabled, so the list offers no pull to refresh and no load-more.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.trade.hk.R;

import app.ui.DetailSpringFooter;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;
import app.ui.DetailSpringHeader;
import app.ui.ProcureBackClickListener;
import app.ui.ProcureListAdapter;

//采购需求
public class ProcureActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public RelativeLayout loadingView;
    public SpringView springView;

    private ImageView backButton;
    private ProcureListAdapter adapter;
    private CompanyBean company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procure);
        loadCompany();
    }

    private void loadCompany() {
        company = (CompanyBean) getIntent().getSerializableExtra("procure");
        if (company == null) {
            finish();
            return;
        }

        findViews();
        setupRefresh();
        showDemands();
    }

    /**
     * Header and footer objects are installed even though both are switched off a few lines later,
     * so the list shows as one static page.
     */
    private void setupRefresh() {
        springView.setFooter(new DetailSpringFooter(this));
        springView.setHeader(new DetailSpringHeader(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableFooter(false);
        springView.setEnableHeader(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adds a divider of size 1 in the li_color colour between rows.
        DividerDecoration itemDecoration = new DividerBuilder(this)
                .color(R.color.li_color)
                .size(1)
                .build();

        recyclerView.addItemDecoration(itemDecoration);
        adapter = new ProcureListAdapter();
        recyclerView.setAdapter(adapter);
        // The back button is bound here, which is safe because findViews has already looked up
        // backButton before setupRefresh runs.
        bindListeners();
    }

    public void findViews() {
        backButton = (ImageView) findViewById(R.id.ig_back);
        recyclerView = (RecyclerView) findViewById(R.id.rec_normal);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        loadingView = (RelativeLayout) findViewById(R.id.loading_view);
        springView = (SpringView) findViewById(R.id.spring_view);
    }

    private void showDemands() {
        // A null or empty demands list shows the empty view and hides the SpringView; otherwise
        // the adapter receives the list and the SpringView is shown instead.
        if (company.demands != null && company.demands.size() > 0) {
            adapter.setItems(company.demands);
            emptyView.setVisibility(View.GONE);
            springView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            springView.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(new ProcureBackClickListener(this));
    }
}
