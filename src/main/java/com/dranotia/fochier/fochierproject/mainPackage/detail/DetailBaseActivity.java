/*
 * Base activity for detail screens. It sets up a RecyclerView inside a SpringView that loads more
 * from the bottom, plus a comment bar and back and share buttons. The layout, data loading,
 * adapter, presenter and extra listeners are left to subclasses. onCreate sets the layout and
 * calls loadData. Then initialize binds the views, creates the presenter, builds the list,
 * attaches the listeners and calls start, which asks the presenter to reload. Static helpers
 * expose the presenter, list, adapter, SpringView and comment title, and the bean and refresh
 * hooks, to code outside the class.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.detail.ShareTextBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.trade.hk.R;

import app.ui.ViewUtils;
import app.ui.DetailLoadMoreListener;
import app.ui.DetailCommentListener;
import app.ui.DetailItemClickListener;
import app.ui.DetailMixedAdapter;
import app.ui.DetailRefreshListener;
import app.ui.DetailScrollListener;
import app.ui.DetailScrollToTopListener;
import app.ui.DetailSpringFooter;
import app.ui.DetailTopListener;
import app.ui.DetailKeyboardRunnable;
import app.ui.PagingCallback;
import app.ui.DetailPraiseListener;
import android.support.v7.widget.RecyclerView.LayoutManager;
import app.ui.ShareDialog;

/**
 * All detail page base class
 */

public abstract class DetailBaseActivity extends BaseActivity implements View.OnClickListener {
    //Refresh control
    private SpringView springView;
    //Main list
    private RecyclerView recyclerView;
    //Top left button
    private ImageView backImage;
    //comment区
    private TextView commentTitle;
    //Share button
    private ImageView setImage;
    //Comment button
    private TextView commentEdit;
    //Comment area
    private LinearLayout commentLayout;
    private TextView commentBottom;
    private DetailMixedAdapter adapter;
    //presenter
    private PagingCallback presenter;

    /**
     * Each static helper takes the activity explicitly and either returns a private field or
     * forwards to a private method. The fields stay null until initialize has run.
     */
    public static PagingCallback getPresenter(DetailBaseActivity dba) {
        return dba.presenter;
    }

    /**
     * Forwards to loadBeans, which hands the beans to the overridable onBeansLoaded hook.
     */
    public static void handleBeans(DetailBaseActivity dba, DetailBeans beans) {
        dba.loadBeans(beans);
    }

    public static SpringView getSpringView(DetailBaseActivity dba) {
        return dba.springView;
    }

    public static DetailMixedAdapter getAdapter(DetailBaseActivity dba) {
        return dba.adapter;
    }

    public static RecyclerView getRecyclerView(DetailBaseActivity dba) {
        return dba.recyclerView;
    }

    /**
     * Calls onRefreshed, whose body is empty here, so this has no effect.
     */
    public static void refreshData(DetailBaseActivity dba) {
        dba.onRefreshed();
    }

    public static TextView getCommentTitle(DetailBaseActivity dba) {
        return dba.commentTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, since bindViews looks the views up in it.
        // loadData runs before any view is bound, so subclasses must not touch the view fields
        // inside it.
        setContentView(getLayoutId());
        //加载数据
        loadData();
        initialize();
    }

    //Loading data
    public abstract void loadData();

    /**
     * Order matters here. Views are bound first because every later step uses them. The presenter
     * exists before start reloads it. The adapter is created in setupRecyclerView before
     * attachListeners registers callbacks on it.
     */
    private void initialize() {
        bindViews();
        presenter = createPresenter();
        setupRecyclerView();
        attachListeners();
        start();
    }

    //Layout of the page
    public abstract int getLayoutId();

    /**
     * 绑定布局界面的控件
     * recyclerView
     * 评论布局
     */
    public void bindViews() {
        // findViewById returns null for an id the subclass layout lacks. Most of these fields are
        // later used without null checks, so subclass layouts need these ids.
        springView = (SpringView) findViewById(R.id.spring_view);
        recyclerView = (RecyclerView) findViewById(R.id.rec_view);
        backImage = (ImageView) findViewById(R.id.ig_back);
        commentTitle = (TextView) findViewById(R.id.tv_comment_title);
        setImage = (ImageView) findViewById(R.id.ig_set);
        commentEdit = (TextView) findViewById(R.id.ed_comment);
        commentLayout = (LinearLayout) findViewById(R.id.rl_comment);
        commentBottom = (TextView) findViewById(R.id.tv_comment_bottom);
    }

    private void setupRecyclerView() {
        // A footer is set and the header is disabled, so the SpringView offers only pull-up
        // loading at the end of the list.
        springView.setFooter(new DetailSpringFooter(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableHeader(false);

        // With no item animator, adapter updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        // The null check only guards setAdapter. attachListeners calls adapter methods directly,
        // so createAdapter must return an adapter.
        if (adapter != null) recyclerView.setAdapter(adapter);
    }

    //Which page and which adapter
    public abstract DetailMixedAdapter createAdapter();

    //Which page and which presenter
    public abstract PagingCallback createPresenter();

    /**
     * 绑定视图界面的事件监听
     * 返回
     * 编辑框
     * 右侧分享
     */
    private void attachListeners() {
        backImage.setOnClickListener(this);
        commentEdit.setOnClickListener(this);
        setImage.setOnClickListener(this);
        commentLayout.setOnClickListener(this);

        // Each listener is built with this activity. Load-more, header, hot title, praise, reply,
        // scroll and item-click events are all handled by those classes.
        springView.setListener(new DetailLoadMoreListener(this));
        adapter.setHeaderListener(new DetailTopListener(this));
        adapter.setHotTitleListener(new DetailScrollToTopListener(this));
        adapter.setPraiseListener(new DetailPraiseListener(this));
        adapter.setReplyListener(new DetailRefreshListener(this));
        recyclerView.addOnScrollListener(new DetailScrollListener(this));
        adapter.setOnItemClickListener(new DetailItemClickListener(this));

        // initListeners runs last, after the base listeners are attached and before start triggers
        // the first reload.
        initListeners();
    }

    //Subclasses add other listeners
    public abstract void initListeners();

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.ig_back://Back to the last page
                finish();
                break;
            case R.id.ed_comment:// 弹出编辑框
                showCommentDialog();
                break;
            case R.id.ig_set:// 分享
                showShareDialog();
                break;
            case R.id.rl_comment:// 跳到评论区
                scrollToComments();
                break;
        }
    }

    public void start() {
        // Skipped when createPresenter returned null.
        if (presenter != null) presenter.onReload();
    }

    private void onRefreshed() {

    }

    /**
     * 弹出Dialog
     */
    private void showCommentDialog() {
        KeyMapDailog keyMapDailog = new KeyMapDailog();
        keyMapDailog.setListener(new DetailCommentListener(this, keyMapDailog));
        keyMapDailog.show(getFragmentManager(), "editText");
        // A new dialog and listener are created on every tap. The runnable is posted on the main
        // looper to run 200 ms after show is called.
        new Handler(Looper.getMainLooper()).postDelayed(new DetailKeyboardRunnable(this, keyMapDailog), 200);
    }

    private void loadBeans(DetailBeans beans) {//子类实现这个方法
        onBeansLoaded(beans);
    }

    /**
     * Does nothing by default. Subclasses override it to receive the beans passed in through
     * handleBeans.
     */
    public void onBeansLoaded(DetailBeans beans) {

    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(this);
        //是否收藏
        shareDialog.setCollected(false);
        // The share content is a fixed image, title, text and link, the same on every detail page
        // built on this class.
        ShareTextBean shareTextBean = new ShareTextBean();
        shareTextBean.imageUrl = "http://pic.example/f2dbd12e-b1cb-4daf-aff1-8c6be2f64d1a.jpg";
        shareTextBean.title = "test";
        shareTextBean.comment = "这是测试文本";
        shareTextBean.url = "http://video.example/35b3dc97fbc240219961bd1fccc6400b/8d9b76ab5a584bce84a8afce012b72d3-5287d2089db37e62345123a1be272f8b.mp4";
        shareDialog.setShareText(shareTextBean);
        // The window's gravity and layout parameters are set before show, so the dialog opens full
        // width, only as tall as its content and pinned to the bottom.
        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // With BOTTOM gravity, y lifts the dialog 14 dp above the bottom edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = ViewUtils.dpToPx(14.0f);
        window.setAttributes(layoutParams);
        shareDialog.show();

    }

    //列表在顶部时跳到第二项并显示评论标题
    private void scrollToComments() {
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
            // The tap acts only when row 0 is the only visible row. For example, first 0 and last
            // 2 means nothing happens.
            if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
                // The smooth scroll is followed at once by an offset jump that puts position 1
                // flush with the top edge; after that the comment title is shown.
                recyclerView.smoothScrollToPosition(1);
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                commentTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
