/*
 * Shows the browsing history in a RecyclerView and offers an edit mode for selecting and deleting
 * entries. onCreate inflates the layout, binds the views, sets up the adapter with the empty
 * layout showing, wires the listeners and then starts a load: loadHistory hands a HistoryLoadTask
 * to TaskRunner, and showHistory posts a HistoryUpdateTask with runOnUiThread. Edit mode lives in
 * isEditing, and refreshEditMode copies it into the toolbar text, the selection bar and the
 * adapter. The public static methods let code that holds an activity instance read its private
 * views and state and call its private helpers.
 */
package com.dranotia.fochier.fochierproject.mainPackage.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.HistoryCheckAllListener;
import app.ui.HistoryAdapter;
import app.ui.HistoryItemClickListener;
import app.ui.HistoryComparator;
import app.ui.HistoryDao;
import app.ui.HistoryLoadTask;
import app.ui.HistoryUpdateTask;
import app.ui.TaskRunner;

public class HistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selection bar (check-all, count, remove), visible only while isEditing is true.
     */
    private RelativeLayout setLayout;

    private ImageView checkAllView;//全选图标;
    private LinearLayout checkLayout;// 全选存放布局;
    private TextView sizeText;//已选择个数;
    private TextView removeText;// 移除字符;

    private RecyclerView recyclerView;// item布局;
    private HistoryAdapter adapter;//浏览记录适配器;

    private RelativeLayout emptyLayout;//空布局;
    private RelativeLayout dataLayout;//数据布局;

    private ImageView backButton;//返回按钮;
    private TextView orderSetText;// 是否设置选中字符;

    private boolean isEditing = false;// 是否弹出编辑框;

    /**
     * Shared through getDateFormat, so every caller formats days with the same pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        initViews();
        loadData();
    }

    private void initViews() {
        setLayout = (RelativeLayout) findViewById(R.id.rl_set);
        checkAllView = (ImageView) findViewById(R.id.check_all);
        checkLayout = (LinearLayout) findViewById(R.id.ll_check);
        sizeText = (TextView) findViewById(R.id.tv_size);
        removeText = (TextView) findViewById(R.id.tv_remove);
        recyclerView = (RecyclerView) findViewById(R.id.rec_data);
        backButton = (ImageView) findViewById(R.id.ig_back);
        orderSetText = (TextView) findViewById(R.id.tv_order_set);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
        dataLayout = (RelativeLayout) findViewById(R.id.rl_data);

        // initRecyclerView must run first, because bindListeners and refreshEditMode both use the
        // adapter it creates.
        initRecyclerView();
        bindListeners();
        refreshEditMode();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter();
        adapter.setEditing(false);
        recyclerView.setAdapter(adapter);

        // The empty layout is shown until data arrives; getEmptyLayout and getDataLayout expose
        // both layouts so their visibility can be switched later.
        emptyLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
    }

    private void loadData() {

        loadHistory();

    }

    private void sortHistory(List<HistoryBean> list) {
        // Sorts the caller's list in place; HistoryComparator alone decides the order.
        Collections.sort(list, new HistoryComparator(this));
    }

    private void loadHistory() {

        // Called from onCreate and again after every deletion, so the list is always rebuilt from
        // storage instead of being patched.
        TaskRunner.execute(new HistoryLoadTask(this));
    }

    private void showHistory(List<HistoryBean> list) {
        // Posting with runOnUiThread lets a caller on any thread hand over the list while the view
        // work stays on the main thread.
        runOnUiThread(new HistoryUpdateTask(this, list));

    }

    /**
     * Counts only rows of type 0 and skips every other type; for types [1, 0, 0, 1, 0] it returns
     * 3, and for a null list it returns 0.
     */
    private int countNormalItems(List<HistoryBean> list) {
        int count = 0;
        if (list == null) return 0;
        for (HistoryBean item : list) {
            if (item.getItemType() == 0) count++;
        }
        return count;
    }


    /**
     * 绑定监听
     */
    private void bindListeners() {
        backButton.setOnClickListener(this);
        orderSetText.setOnClickListener(this);
        removeText.setOnClickListener(this);
        // Check-all taps and row taps go to their own listener objects, not to onClick.
        checkLayout.setOnClickListener(new HistoryCheckAllListener(this));
        adapter.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    private void updateCheckAllIcon() {
        if (isAllSelected())
            checkAllView.setImageResource(R.drawable.select_checked);
        else
            checkAllView.setImageResource(R.drawable.select_normal);
    }

    /**
     * Only type-0 rows must be selected. A null list gives false, but an empty list gives true
     * because the loop never finds an unselected row.
     */
    private boolean isAllSelected() {
        List<HistoryBean> list = adapter.getItems();
        if (list == null) return false;
        for (HistoryBean item : list) {
            if (item.getItemType() == 0 && !item.isSelect) return false;
        }
        return true;
    }

    private void toggleSelectAll() {
        List<HistoryBean> list = adapter.getItems();
        if (list == null) return;
        // Inverts the current state: with 2 of 3 rows selected, isAllSelected is false, so every
        // row gets selected; with 3 of 3 selected, every row is cleared.
        boolean selectAll = !isAllSelected();
        // click action: force select or clear all
        if (selectAll) {
            checkAllView.setImageResource(R.drawable.select_checked);
        } else {
            checkAllView.setImageResource(R.drawable.select_normal);
        }
        // Sets the flag on every row whatever its type, then hands the same list back to the
        // adapter and redraws it.
        for (HistoryBean item : list) item.isSelect = selectAll;
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only back, the edit toggle and remove come through here; views with any other id are
        // ignored.
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.tv_order_set:
                isEditing = !isEditing;
                refreshEditMode();
                break;
            case R.id.tv_remove:
                deleteSelected();
                break;
        }
    }

    private void refreshEditMode() {
        if (isEditing) {
            orderSetText.setText("取消");
            setLayout.setVisibility(View.VISIBLE);
        } else {
            orderSetText.setText("编辑");
            setLayout.setVisibility(View.GONE);
        }
        // The adapter gets the new mode and a full redraw, so every bound row is refreshed.
        adapter.setEditing(isEditing);
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        List<HistoryBean> list = adapter.getItems();
        if (list == null) return;
        List<HistoryBean> removeList = new ArrayList<>();
        for (HistoryBean item : list) {
            // Only rows that are both selected and of type 0 are deleted from HistoryDao and
            // marked for removal.
            if (item.isSelect && item.getItemType() == 0) {
                HistoryDao.getInstance(this).deleteHistory(item);
                removeList.add(item);
            }
        }
        // Rows are collected first and removed after the loop, because removing inside the
        // for-each would throw ConcurrentModificationException.
        list.removeAll(removeList);
        // Reloads from storage, so the 今天/更早 headers are rebuilt for what is left.
        loadHistory();
        // Edit mode ends after a removal, even when nothing was selected.
        isEditing = false;
        refreshEditMode();
    }

    private void openArticle(HistoryBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, ArticleActivity.class);
        // The article URL travels under the extra key "webArticle".
        intent.putExtra("webArticle", bean.url);
        startActivity(intent);
    }

    /**
     * The static accessors below take the activity explicitly and pass straight through to its
     * private fields and methods.
     */
    public static HistoryAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    public static boolean isEditing(HistoryActivity activity) {
        return activity.isEditing;
    }

    public static void updateCheckAllIcon(HistoryActivity activity) {
        activity.updateCheckAllIcon();
    }

    public static void openArticle(HistoryActivity activity, HistoryBean bean) {
        activity.openArticle(bean);
    }

    public static SimpleDateFormat getDateFormat(HistoryActivity activity) {
        return activity.dateFormat;
    }

    public static void sortHistory(HistoryActivity activity, List<HistoryBean> list) {
        activity.sortHistory(list);
    }

    public static void showHistory(HistoryActivity activity, List<HistoryBean> list) {
        activity.showHistory(list);
    }

    public static int countNormalItems(HistoryActivity activity, List<HistoryBean> list) {
        return activity.countNormalItems(list);
    }

    public static TextView getSizeText(HistoryActivity activity) {
        return activity.sizeText;
    }

    public static TextView getOrderSetText(HistoryActivity activity) {
        return activity.orderSetText;
    }

    public static RelativeLayout getEmptyLayout(HistoryActivity activity) {
        return activity.emptyLayout;
    }

    public static RelativeLayout getDataLayout(HistoryActivity activity) {
        return activity.dataLayout;
    }

    public static void toggleSelectAll(HistoryActivity activity) {
        activity.toggleSelectAll();
    }
}
