/*
 * Shows a paged list of companies similar to a given one, keyed by the "similar" and
 * "main_industry" intent extras, and closes if either extra is missing or empty. After the views
 * are looked up, onCreate shows the loading state and requests page -1 through a new
 * SimilarLoader, whose callback gets this activity and the page. Display changes go through
 * showList, showLoading, showContent and showError, which post tasks to the main-thread handler.
 * Pull and load gestures on the SpringView go to a SimilarPagingCallback.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;
import com.trade.hk.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import app.ui.DetailSpringFooter;
import app.ui.DividerBuilder;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import app.ui.DetailSpringHeader;
import app.ui.SimilarAdapter;
import app.ui.SimilarBackClickListener;
import app.ui.SimilarItemClickListener;
import app.ui.SimilarLoadCallback;
import app.ui.SimilarLoader;
import app.ui.SimilarPagingCallback;
import app.ui.SimilarResultUpdater;
import app.ui.SimilarShowContentTask;
import app.ui.SimilarShowErrorTask;
import app.ui.SimilarShowLoadingTask;
import app.ui.ViewUtils;

//相似企业
public class SimilarActivity extends BaseActivity {

	public RecyclerView recyclerView;

	private RelativeLayout emptyView;
	private RelativeLayout loadingView;
	private SpringView springView;
	private AVLoadingIndicatorView loadingIndicator;
	private SimilarAdapter adapter;
	private TextView numberView;

	/**
	 * Both tags are read once in initData and reused for every request, including later pages.
	 */
	private String similarTag;
	private String industryTag;
	private ImageView backButton;
	/**
	 * Bound to the main looper. showList, showLoading, showContent and showError post their work
	 * here, so they may be called from any thread while the views change only on the main thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_similar);
		initData();
	}

	private void initData() {
		Intent intent=getIntent();

		similarTag = intent.getStringExtra("similar");
		industryTag = intent.getStringExtra("main_industry");
		
		if (TextUtils.isEmpty(similarTag) || TextUtils.isEmpty(industryTag)) {
			finish();
			return;
		}

		findViews();
		loadData();
	}

	private void findViews() {
		backButton = (ImageView) findViewById(R.id.ig_back);
		recyclerView = (RecyclerView) findViewById(R.id.rec_normal);
		emptyView = (RelativeLayout) findViewById(R.id.empty_view);
		loadingView = (RelativeLayout) findViewById(R.id.loading_view);
		springView = (SpringView) findViewById(R.id.spring_view);
		loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.av_loading);
		numberView = (TextView) findViewById(R.id.tv_number);
		
		// The indicator style and colour are set once here, when the views are looked up.
		loadingIndicator.setIndicator("BallPulseIndicator");
		loadingIndicator.setIndicatorColor(getResources()
				.getColor(R.color.home_select));

		// The count shows (0) until another count is written; for example, showCount(12) writes
		// "(12)".
		showCount(0);
		setupList();
		// Listener binding must come after setupList, because setupList creates the adapter that
		// receives the item click listener.
		bindListeners();
	}

	private void showCount(int count) {
		numberView.setText("(" + String.valueOf(count) + ")");
	}

	private void setupList() {
		springView.setHeader(new DetailSpringHeader(this));
		springView.setFooter(new DetailSpringFooter(this));
		springView.setType(SpringView.Type.FOLLOW);
		// Unlike the procurement list, header and footer are both enabled here, so the user can
		// pull to refresh and pull to load more.
		springView.setEnableHeader(true);
		springView.setEnableFooter(true);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		ItemDecoration decor = createItemDecoration();
		// The null check lets createItemDecoration return null to mean that no divider is added.
		if (decor != null)
			recyclerView.addItemDecoration(decor);

		adapter = new SimilarAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * showLoading is posted to the handler before the request is issued.
	 */
	private void loadData() {
		showLoading();
		requestData(-1);
	}

	private void bindListeners() {
		springView.setListener(new SimilarPagingCallback(this));
		adapter.setOnItemClickListener(new SimilarItemClickListener(this));
		backButton.setOnClickListener(new SimilarBackClickListener(this));
	}

	/**
	 * Each call builds a new loader, so successive page requests share no loader state; the same
	 * page number goes to both the loader and its callback.
	 */
	private void requestData(final int page) {
		SimilarLoader loader = new SimilarLoader();
		loader.setListener(new SimilarLoadCallback(this, page));
		loader.load(similarTag, industryTag, page);
	}

	public void showList(final List<SimilarBean> list) {
		handler.post(new SimilarResultUpdater(this, list));
	}

	public void showLoading() {
		handler.post(new SimilarShowLoadingTask(this));
	}

	public void showContent() {
		handler.post(new SimilarShowContentTask(this));
	}

	public void showError() {
		handler.post(new SimilarShowErrorTask(this));
	}

	/**
	 * Tells the SpringView to end its refresh and load state; unlike the show methods, this is not
	 * posted to the handler, so it has to be called on the main thread.
	 */
	public void stopRefresh() {
		springView.onFinishFreshAndLoad();
	}

	public ItemDecoration createItemDecoration() {
		return new DividerBuilder(this).color(R.color.line_color)
				.size(ViewUtils.dpToPx(10.0F)).build();
	}

	/**
	 * These static accessors expose the private views, the adapter, requestData and showCount to
	 * code outside the class that holds a SimilarActivity reference.
	 */
	public static SimilarAdapter getAdapter(SimilarActivity manager) {
		return manager.adapter;
	}

	/**
	 * Requests another page with the same two tags, passing the page value through unchanged.
	 */
	public static void requestDataFor(SimilarActivity manager, int page) {
		manager.requestData(page);
	}

	public static RelativeLayout getLoadingView(SimilarActivity manager) {
		return manager.loadingView;
	}

	public static void showCountFor(SimilarActivity manager, int count) {
		manager.showCount(count);
	}

	public static SpringView getSpringView(SimilarActivity manager) {
		return manager.springView;
	}

	public static RelativeLayout getEmptyView(SimilarActivity manager) {
		return manager.emptyView;
	}

	public static AVLoadingIndicatorView getLoadingIndicator(
			SimilarActivity manager) {
		return manager.loadingIndicator;
	}

}
