/*
 * Shows the comment tab of a video detail screen, with a lecturer header, a love toggle, a follow
 * label, a share button and a pageable comment list. initView finds the views, then initSpringView
 * creates the adapter. bindData fills the header and requests the first page, and bindListeners
 * wires clicks, the activity state listener and the list's load-more, praise and reply callbacks.
 * The follow flag lives on the VideoDetailActivity and is only read here, while the love flag is
 * local. Loaded pages reach the list on the main thread through showComments, and new comments are
 * appended with addBean.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.detail.ShareTextBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.view.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

import app.ui.CircleTransform;
import app.ui.CourseDetailCallback;
import app.ui.CourseDetailCommentListener;
import app.ui.CourseDetailDataCallback;
import app.ui.CourseDetailImageCallback;
import app.ui.CourseDetailLoadMoreListener;
import app.ui.CourseDetailReplyListener;
import app.ui.CourseDetailUpdateTask;
import app.ui.DetailAdapter;
import app.ui.DetailPresenter;
import app.ui.DetailSpringHeader;
import app.ui.DetailSpringFooter;
import app.ui.CourseDetailPraiseListener;
import app.ui.ShareDialog;
import app.ui.ViewUtils;

/**
 * 评论界面
 */
public class CourseDetailFragment extends BaseFragment implements View.OnClickListener {

    private SpringView springView;
    private RecyclerView recyclerView;
    private DetailAdapter adapter;
    private ExpandableTextView expandView;
    private TextView focusView;
    private ImageView photoView;//主講
    private TextView typeView;//主講（文字）
    private TextView nameView;//主講姓名
    private TextView numberView;
    private TextView moneyView;//金钱
    private ImageView shareView;
    private ImageView loveView;

    /**
     * Bound to the main looper, so tasks posted from any thread update views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ScrollView scrollView;

    //bottom layout
    private LinearLayout commentLayout;
    private TextView commentEditText;//评论框
    private TextView bottomCommentView;
    private TextView moreView;
    private TextView commentNumberView;

    /**
     * Lives only in this fragment and is never saved or passed on, so it resets to false each time
     * bindData runs.
     */
    private boolean loved;

    /**
     * Cast from getActivity in initView, so the fragment must be hosted by a VideoDetailActivity
     * or the cast throws ClassCastException.
     */
    private VideoDetailActivity activity;

    /**
     * These static accessors and call methods let code holding a fragment reference reach its
     * private views and methods.
     */
    public static ImageView getPhotoView(CourseDetailFragment fragment) {
        return fragment.photoView;
    }

    public static void callUpdateCountViews(CourseDetailFragment fragment, int size) {
        fragment.updateCountViews(size);
    }

    public static void callLoadComments(CourseDetailFragment fragment, int firstId, int pageSize) {
        fragment.loadComments(firstId, pageSize);
    }

    public static void callAddCommentText(CourseDetailFragment fragment, String text) {
        fragment.addCommentText(text);
    }

    public static void callShowComments(CourseDetailFragment fragment, List list) {
        fragment.showComments(list);
    }

    public static void callUpdateFocusState(CourseDetailFragment fragment) {
        fragment.updateFocusState();
    }

    public static DetailAdapter getAdapter(CourseDetailFragment fragment) {
        return fragment.adapter;
    }

    public static void callOnEmptyClick(CourseDetailFragment fragment) {
        fragment.onEmptyClick();
    }

    public static SpringView getSpringView(CourseDetailFragment fragment) {
        return fragment.springView;
    }

    @Override
    public int getLayoutId(Bundle saveInstanceState) {
        return R.layout.layout_course_detail;
    }

    @Override
    public void initView(View view) {
        activity = (VideoDetailActivity) getActivity();

        numberView = (TextView) view.findViewById(R.id.tv_number);
        loveView = (ImageView) view.findViewById(R.id.ig_love);
        shareView = (ImageView) view.findViewById(R.id.ig_share);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
        photoView = (ImageView) view.findViewById(R.id.ig_photo);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        typeView = (TextView) view.findViewById(R.id.tv_type);

        focusView = (TextView) view.findViewById(R.id.tv_focus);

        recyclerView = (RecyclerView) view.findViewById(R.id.rec_view);

        scrollView = (ScrollView) view.findViewById(R.id.scroll);

        springView = (SpringView) view.findViewById(R.id.spring_view);

        commentEditText = (TextView) view.findViewById(R.id.ed_comment);
        commentLayout = (LinearLayout) view.findViewById(R.id.rl_comment);

        bottomCommentView = (TextView) view.findViewById(R.id.tv_comment_bottom);
        moreView = (TextView) view.findViewById(R.id.tv_more);
        commentNumberView = (TextView) view.findViewById(R.id.tv_comment_number);

        expandView = (ExpandableTextView) view.findViewById(R.id.expand_view);

        // Order matters here, because initSpringView creates the adapter that bindListeners hands
        // the praise and reply listeners to, and swapping them would throw a NullPointerException.
        initSpringView();

        bindData();

        bindListeners();
    }


    private void bindData() {
        numberView.setText(String.valueOf(1312));
        moneyView.setText("¥ 1212");//金钱


        nameView.setText("张老师");
        typeView.setText("(主讲)");
        expandView.setContentText("关于你。就是因为我的害怕，我亲眼看你走向她。我喜欢你是事实，你有女朋友也是事实。我以为我不说出口就会保持这样的朋友关系，却还是她赶了个巧，那应该是个寒假，你有女朋友了，我还是听说，我那么爱，却还是无果。于是我和她之间就莫名其妙的就多少有了敌人的感觉，或许就是别人口中的那样，世界上完全不相干的两个女人，会因为一个男人要么很友好，要么是仇恨。关于她我做不到友好，但也不是仇恨，只是你选择了她，我就希望她好好爱你，照顾你，连我的份也一起爱了。自爱上你的那天起，思念便成了戒不掉的瘾。你的一言一笑，一颦一蹙，无不牵动我的心，百千尘思，唯念一缕；万千红颜，唯恋一人。我愿意一生漂泊浪迹在你的故事里，甘愿为你鞍前马后，马首是瞻，即使你从未给我一句承诺，即使你从未给我半分爱情，依然无悔无怨。");
        // Starts unloved, so updateLoveIcon below draws the normal icon.
        loved = false;
        updateFocusState();
        updateLoveIcon();

        loadPhoto();

        // Requests the first page with first id -1 and 10 items per page, and
        // CourseDetailDataCallback also receives the -1.
        loadComments(-1, 10);
    }

    private void loadPhoto() {
        // Picasso scales the lecturer photo to a 23dp square and crops it with CircleTransform
        // before setting it on photoView, and the callback is told whether loading succeeded.
        Picasso.with(getContext()).load("https://img-blog.csdn.net/20160527205448521").resize(ViewUtils.dpToPx(23.0F), ViewUtils.dpToPx(23.0F)).transform(new CircleTransform()).into(photoView, new CourseDetailImageCallback(this));
    }

    private void updateFocusState() {
        // Reads the flag kept on the activity, so both tabs that read it show the same follow
        // state.
        if (activity.isFocused()) {
            focusView.setText(getString(R.string.focus_select));
            focusView.setBackgroundResource(R.drawable.shape_focus_bg);
        } else {
            focusView.setText(getString(R.string.focus_normal));
            focusView.setBackgroundResource(R.drawable.shape_focus_normal_bg);
        }
    }

    private void initSpringView() {
        springView.setHeader(new DetailSpringHeader(getContext()));
        springView.setFooter(new DetailSpringFooter(getContext()));
        // Header pull is off, so only the footer pull acts, and it is reported to
        // CourseDetailLoadMoreListener.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableHeader(false);
        // With no item animator, notifyDataSetChanged rebinds the list without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler takes no part in nested scrolling, which leaves scroll gestures to its
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new DetailAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        commentEditText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        focusView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        loveView.setOnClickListener(this);
        activity.addStateListener(new CourseDetailCallback(this));
        springView.setListener(new CourseDetailLoadMoreListener(this));
        adapter.setPraiseListener(new CourseDetailPraiseListener(this));
        adapter.setReplyListener(new CourseDetailReplyListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_share:
                showShareDialog();
                break;

            case R.id.rl_comment:
                onCommentRowClick();
                break;

            case R.id.tv_focus:
                // Only flips the activity's flag, and the label here is redrawn by
                // updateFocusState, reachable through callUpdateFocusState, not by this click.
                activity.setFocused(!activity.isFocused());
                break;

            case R.id.ig_love:
                // Flips the flag and then redraws the icon, and the new value is held only in the
                // field.
                loved = !loved;
                updateLoveIcon();
                break;

            case R.id.ed_comment:
                openCommentDialog();
                break;

            default:
                break;
        }
    }

    private void onCommentRowClick() {

    }

    private void updateLoveIcon() {
        if (loved) {
            loveView.setImageResource(R.drawable.course_passed);
        } else {
            loveView.setImageResource(R.drawable.course_normal);
        }
    }

    /**
     * Hands comment entry to the activity, passing a listener built on this fragment.
     */
    private void openCommentDialog() {
        ((VideoDetailActivity) getActivity()).showCommentDialog(new CourseDetailCommentListener(this));
    }

    private void onEmptyClick() {
    }

    /**
     * Builds a comment item of type 0, stamped with the current time in milliseconds, with no
     * praise and not marked hot, then appends it through addBean.
     */
    private void addCommentText(String text) {
        DetailBeans bean = new DetailBeans();
        bean.setItemType(0);
        bean.comment = text;
        bean.time = System.currentTimeMillis();
        bean.isParise = false;
        bean.praiseNumber = 0;
        bean.isHot = false;
        bean.photoPath = "https://img-blog.csdn.net/20160527205448521";
        bean.name = "评论";
        addBean(bean);
    }

    public void addBean(DetailBeans bean) {
        // Appends to the adapter's list, sets it back and rebinds everything. For example, with 10
        // items shown, the new size 11 makes the header read (11) and the bottom label read 11.
        List<DetailBeans> list = adapter.getItems();
        list.add(bean);
        updateCountViews(list.size());
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    private void loadComments(int firstId, final int pageSize) {
        // A new presenter is created for each request, and the callback is given firstId together
        // with the fragment.
        DetailPresenter presenter = new DetailPresenter();
        presenter.setListener(new CourseDetailDataCallback(this, firstId));
        presenter.loadDetails(false, firstId, pageSize);
    }

    private void updateCountViews(int size) {
        // Both counters show the same size, the top one in parentheses, so a size of 3 gives (3)
        // and 3.
        commentNumberView.setText("(" + size + ")");
        bottomCommentView.setText(String.valueOf(size));
    }

    private void showComments(List<DetailBeans> list) {
        // post always queues the update on the main thread, even when already there, so the list
        // changes only after the current message finishes.
        handler.post(new CourseDetailUpdateTask(this, list));
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(getContext());
        ShareTextBean shareTextBean = new ShareTextBean();
        shareTextBean.imageUrl = "http://pic.video-demo.example/jzvd-pic/f2dbd12e-b1cb-4daf-aff1-8c6be2f64d1a.jpg";
        shareTextBean.title = "test";
        shareTextBean.comment = "这是测试文本";
        shareTextBean.url = "http://video-demo.example/35b3dc97fbc240219961bd1fccc6400b/8d9b76ab5a584bce84a8afce012b72d3-5287d2089db37e62345123a1be272f8b.mp4";
        dialog.setShareText(shareTextBean);
        dialog.setCollected(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With BOTTOM gravity, lp.y is an offset up from the bottom edge, so the sheet sits 14dp
        // above it at full width and content height.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.y = ViewUtils.dpToPx(14.0F);
        // Attributes are set before show so the dialog appears already positioned.
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
