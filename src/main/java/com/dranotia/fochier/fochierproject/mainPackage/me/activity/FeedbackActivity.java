/*
 * Runs a feedback conversation screen backed by one FeedListAdapter list. onCreate finds the
 * views, wires the clicks, and then seeds the list. Tapping the comment field opens an input
 * dialog whose listener calls back into postFeedback, and the submit handler calls appendReply
 * when an answer arrives. Both calls go through the static accessors because those methods are
 * private. Every change goes into the adapter's list and is followed by a full
 * notifyDataSetChanged.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.other.FeedBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.FeedbackKeyboardTask;
import app.ui.FeedListAdapter;
import app.ui.FeedbackInputListener;
import app.ui.FeedbackRequest;
import app.ui.FeedbackSubmitHandler;
import app.ui.HttpClient;

/**
 * Feedback chat screen. A fixed greeting is shown first, text from the input dialog is sent as
 * JSON through HttpClient.postJson, and replies are appended to the same list.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private TextView commentView;
    private RecyclerView recyclerView;
    private FeedListAdapter feedbackAdapter;

    // Accessors used by the listener classes.
    public static void postFeedback(FeedbackActivity activity, String content) {
        activity.postFeedback(content);
    }

    public static void appendReply(FeedbackActivity activity, String body, String imagePath) {
        activity.appendReply(body, imagePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initViews();
        setListeners();
        loadInitialMessages();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.ig_back);
        recyclerView = (RecyclerView) findViewById(R.id.rec);
        commentView = (TextView) findViewById(R.id.ed_comment);
        setupRecycler();
    }

    private void setListeners() {
        backView.setOnClickListener(this);
        commentView.setOnClickListener(this);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackAdapter = new FeedListAdapter();
        recyclerView.setAdapter(feedbackAdapter);
    }

    /**
     * The greeting uses type value 0 and no image path, while replies appended later use 2; the
     * type travels to the adapter inside each FeedBean. Scrolling to position 0 shows the top of
     * the list.
     */
    private void loadInitialMessages() {
        List<FeedBean> items = new ArrayList<>();
        FeedBean chatBean = new FeedBean(
                "https://img-blog.csdn.net/20160527205448521",
                "我是示例助手小猫，亲填写您的建议我们会及时采纳并处理你所提到的问题，谢谢合作!",
                null,
                0
        );
        items.add(chatBean);
        feedbackAdapter.setItems(items);
        feedbackAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * The back icon finishes the screen. Tapping the comment view opens the input dialog rather
     * than letting the user type in place.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.ed_comment:
                showInputDialog();
                break;
            default:
                break;
        }
    }

    public void showInputDialog() {
        KeyMapDailog dialog = new KeyMapDailog();
        dialog.setComment("发送");
        dialog.setListener(new FeedbackInputListener(this, dialog));
        // show() commits the fragment transaction asynchronously. FeedbackKeyboardTask is therefore
        // posted 200 ms later on the main looper, so it runs after the dialog is in place.
        dialog.show(getFragmentManager(), "editText");
        new Handler(Looper.getMainLooper()).postDelayed(new FeedbackKeyboardTask(this, dialog), 200);
    }

    /**
     * The request body is a FeedbackRequest with only content set, serialized to JSON by Gson. The
     * typed content is also passed to FeedbackSubmitHandler, which receives the server's answer.
     */
    private void postFeedback(String content) {
        FeedbackRequest request = new FeedbackRequest();
        request.content = content;
        Gson gson = new Gson();
        String json = gson.toJson(request);
        HttpClient.getInstance().postJson(
                "https://api.example/feedback",
                json,
                new FeedbackSubmitHandler(this, content)
        );
    }

    /**
     * Appends to the list the adapter already holds, sets that same list back, and refreshes
     * everything. If getItems returns null, nothing is added and null is set on the adapter.
     */
    private void appendReply(String body, String imagePath) {
        List<FeedBean> items = feedbackAdapter.getItems();
        if (items != null) {
            items.add(new FeedBean("", body, imagePath, 2));
        }
        feedbackAdapter.setItems(items);
        feedbackAdapter.notifyDataSetChanged();
    }
}
