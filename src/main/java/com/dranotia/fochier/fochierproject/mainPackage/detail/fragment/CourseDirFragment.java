/*
 * Shows the course directory tab of a video detail screen, with a lecturer header, a follow label,
 * player and video counts, and a pageable video list. initView finds the views and calls
 * initSpringView, which creates the adapter and then runs bindData. bindData fills the header,
 * registers listeners and requests the first page of 10. It reads the follow flag from the
 * VideoDetailActivity and registers a state listener with it. Loaded pages come back through
 * CourseDirDataCallback and are pushed to the list by showVideos on the UI thread.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.view.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.util.List;

import app.ui.CircleTransform;
import app.ui.CourseDirCallback;
import app.ui.CourseDirDataCallback;
import app.ui.CourseDirImageCallback;
import app.ui.CourseDirLoadMoreListener;
import app.ui.CourseDirToggleClickListener;
import app.ui.CourseDirUpdateTask;
import app.ui.DetailSpringHeader;
import app.ui.DetailSpringFooter;
import app.ui.Logger;
import app.ui.VideoDirPresenter;
import app.ui.ViewUtils;
import app.ui.VideoClassAdapter;

public class CourseDirFragment extends BaseFragment {

    private SpringView springView;
    private RecyclerView videoRecyclerView;
    private ExpandableTextView expandView;
    private TextView nameView;
    private TextView typeView;
    private ImageView photoView;
    private VideoClassAdapter adapter;
    private TextView focusView;
    private TextView playerSizeView;
    private TextView playerNumberView;

    /**
     * Cast from getActivity in initView, so any other host activity throws ClassCastException
     * there.
     */
    private VideoDetailActivity activity;

    /**
     * These static accessors and call methods let code holding a fragment reference reach private
     * members.
     */
    public static ImageView getPhotoView(CourseDirFragment fragment) {
        return fragment.photoView;
    }

    public static void callLoadVideos(CourseDirFragment fragment, int firstId, int pageSize) {
        fragment.loadVideos(firstId, pageSize);
    }

    public static void callShowVideos(CourseDirFragment fragment, List beans) {
        fragment.showVideos(beans);
    }

    public static void callUpdateFocusState(CourseDirFragment fragment) {
        fragment.updateFocusState();
    }

    public static VideoDetailActivity getDetailActivity(CourseDirFragment fragment) {
        return fragment.activity;
    }

    public static VideoClassAdapter getAdapter(CourseDirFragment fragment) {
        return fragment.adapter;
    }

    public static SpringView getSpringView(CourseDirFragment fragment) {
        return fragment.springView;
    }

    @Override
    public int getLayoutId(Bundle saveInstanceState) {
        return R.layout.layout_course_class;
    }

    @Override
    public void initView(View view) {
        activity = (VideoDetailActivity) getActivity();
        photoView = (ImageView) view.findViewById(R.id.ig_photo);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        typeView = (TextView) view.findViewById(R.id.tv_type);
        videoRecyclerView = (RecyclerView) view.findViewById(R.id.rec_video);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        focusView = (TextView) view.findViewById(R.id.tv_focus);
        playerSizeView = (TextView) view.findViewById(R.id.tv_player_size);
        playerNumberView = (TextView) view.findViewById(R.id.tv_player_number);
        expandView = (ExpandableTextView) view.findViewById(R.id.expand_view);

        // Data binding, listeners and the first load all run from inside initSpringView, after the
        // adapter exists.
        initSpringView();
    }

    private void initSpringView() {
        springView.setHeader(new DetailSpringHeader(getContext()));
        springView.setFooter(new DetailSpringFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // Header pull is off, so only the footer pull acts, and it is reported to
        // CourseDirLoadMoreListener.
        springView.setEnableHeader(false);
        videoRecyclerView.setItemAnimator(null);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoRecyclerView.setNestedScrollingEnabled(false);
        adapter = new VideoClassAdapter();
        // Runs after setAdapter, so the adapter exists before any data request or listener goes
        // out.
        videoRecyclerView.setAdapter(adapter);
        bindData();
    }

    private void bindData() {
        nameView.setText("张老师");
        typeView.setText("(主讲)");
        expandView.setContentText("关于你。就是因为我的害怕，我亲眼看你走向她。我喜欢你是事实，你有女朋友也是事实。我以为我不说出口就会保持这样的朋友关系，却还是她赶了个巧，那应该是个寒假，你有女朋友了，我还是听说，我那么爱，却还是无果。于是我和她之间就莫名其妙的就多少有了敌人的感觉，或许就是别人口中的那样，世界上完全不相干的两个女人，会因为一个男人要么很友好，要么是仇恨。关于她我做不到友好，但也不是仇恨，只是你选择了她，我就希望她好好爱你，照顾你，连我的份也一起爱了。自爱上你的那天起，思念便成了戒不掉的瘾。你的一言一笑，一颦一蹙，无不牵动我的心，百千尘思，唯念一缕；万千红颜，唯恋一人。我愿意一生漂泊浪迹在你的故事里，甘愿为你鞍前马后，马首是瞻，即使你从未给我一句承诺，即使你从未给我半分爱情，依然无悔无怨。");
        // Each label joins resource text with a count: the player_size string is followed by
        // 12312, and the video label puts 10 before its string.
        playerSizeView.setText(getString(R.string.player_size) + "12312");
        playerNumberView.setText("10" + getString(R.string.video_number));

        updateFocusState();
        loadPhoto();

        // Listeners are attached before the first load, so the load-more listener is in place when
        // the first page is requested.
        bindListeners();

        // Uses first id -1 and page size 10, and CourseDirDataCallback also receives the -1.
        loadVideos(-1, 10);
    }

    private void loadPhoto() {
        Picasso.with(getContext()).load("https://img-blog.csdn.net/20160527205448521").resize(ViewUtils.dpToPx(23.0F), ViewUtils.dpToPx(23.0F)).transform(new CircleTransform()).into(photoView, new CourseDirImageCallback(this));
    }

    private void updateFocusState() {
        // Logs the activity's flag under focusTag before redrawing, so each refresh can be
        // followed in the log.
        Logger.logWithTag("focusTag", "activity.getIsFocus():" + activity.isFocused());
        if (activity.isFocused()) {
            focusView.setText(getString(R.string.focus_select));
            focusView.setBackgroundResource(R.drawable.shape_focus_bg);
        } else {
            focusView.setText(getString(R.string.focus_normal));
            focusView.setBackgroundResource(R.drawable.shape_focus_normal_bg);
        }
    }

    /**
     * Called from bindData, and each call creates new listener objects for the activity, the focus
     * label and the spring view.
     */
    public void bindListeners() {
        activity.addStateListener(new CourseDirCallback(this));
        // Focus clicks go to a dedicated listener built on this fragment rather than through an
        // onClick switch.
        focusView.setOnClickListener(new CourseDirToggleClickListener(this));
        springView.setListener(new CourseDirLoadMoreListener(this));
    }

    private void loadVideos(int firstId, final int pageSize) {
        // A new presenter is created for each page request.
        VideoDirPresenter presenter = new VideoDirPresenter();
        presenter.setListener(new CourseDirDataCallback(this, firstId));
        presenter.loadVideoDirs(firstId, pageSize);
    }

    private void showVideos(List<VideoDirBean> beans) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it there. A page that has left its activity drops the result.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CourseDirUpdateTask(this, beans));
        }
    }
}
