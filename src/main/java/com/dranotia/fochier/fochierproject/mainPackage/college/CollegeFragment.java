package com.dranotia.fochier.fochierproject.mainPackage.college;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.CollegeAdapter;
import app.ui.CollegeDataRunnable;
import app.ui.CollegeItemClickListener;
import app.ui.CollegeLoadCallback;
import app.ui.CollegePagingCallback;
import app.ui.CollegePickerListener;
import app.ui.CollegePopupDismissListener;
import app.ui.CollegePopupWindow;
import app.ui.CollegePresenter;
import app.ui.DividerBuilder;
import app.ui.HistoryDao;
import app.ui.PagingCallback;
import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;
import app.ui.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;

import org.greenrobot.eventbus.ThreadMode;

public class CollegeFragment extends RecBaseFragment implements View.OnClickListener {

    private RelativeLayout screenLayout;
    private RelativeLayout industryLayout;
    private RelativeLayout companyLayout;
    private CheckBox industryCheck;
    private CheckBox companyCheck;
    private RelativeLayout newsLayout;
    private ImageView cirImage;
    private RelativeLayout searchView;
    private TextView typeText;
    private CollegePopupWindow popup;
    private CollegeAdapter adapter;

    // Static entry points for the listener, callback and runnable classes.
    public static CollegeAdapter getAdapter(CollegeFragment fragment) {
        return fragment.adapter;
    }

    public static void openCollege(CollegeFragment fragment, CollegeBean bean) {
        fragment.openCollege(bean);
    }

    public static void loadData(CollegeFragment fragment, int index) {
        fragment.loadColleges(index);
    }

    public static CollegePopupWindow getPickerPopup(CollegeFragment fragment) {
        return fragment.popup;
    }

    public static TextView getPickerTextView(CollegeFragment fragment) {
        return fragment.typeText;
    }

    /**
     * A finished load, whatever its result, enables the two tabs again.
     */
    public static void setLoaded(CollegeFragment fragment, boolean loaded) {
        fragment.setTabsEnabled(loaded);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageBusBean bean) {
        if (bean.messageType == Constants.MessageType.NEW_MESSAGE) {
            updateNewsBadge();
        } else if (bean.messageType == Constants.MessageType.COLLEGE_MESSAGE) {
            typeText.setText(Constants.businessModes[bean.collegeType]);
            selectTab(1);
        }
    }

    private void updateNewsBadge() {
        if (PrefsUtils.getBoolean2("login_type", false)) {
            boolean hasNews = hasUnreadNews();

            if (cirImage != null) {
                if (hasNews) {
                    cirImage.setVisibility(View.VISIBLE);
                } else {
                    cirImage.setVisibility(View.GONE);
                }
            }
        } else {
            cirImage.setVisibility(View.GONE);
        }
    }

    private boolean hasUnreadNews() {
        List<SystemMessageBean> systemMessageBeanList = SystemMessageDao.getInstance(getContext()).getMessages();
        boolean hasNews = false;
        for (int i = 0; i < systemMessageBeanList.size(); i++) {
            if (systemMessageBeanList.get(i).isNews != 1) {
                hasNews = true;
                break;
            }
        }
        return hasNews;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_college;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        bindViews(view);
        bindClicks();
        initDefaults();
    }

    // Binds standard inflated views.
    private void bindViews(View view) {
        screenLayout = (RelativeLayout) view.findViewById(R.id.ll_screen);
        industryLayout = (RelativeLayout) view.findViewById(R.id.rl_industry);
        companyLayout = (RelativeLayout) view.findViewById(R.id.rl_company);
        industryCheck = (CheckBox) view.findViewById(R.id.tv_industry);
        companyCheck = (CheckBox) view.findViewById(R.id.tv_company);
        newsLayout = (RelativeLayout) view.findViewById(R.id.rl_news);
        cirImage = (ImageView) view.findViewById(R.id.ig_cir);
        searchView = (RelativeLayout) view.findViewById(R.id.sear_view);
        typeText = (TextView) view.findViewById(R.id.tv_type);
    }

    // Sets default initial data.
    private void initDefaults() {
        updateNewsBadge();
        typeText.setText(Constants.businessModes[0]);
        selectTab(1);
    }

    // Binds standard click listeners.
    private void bindClicks() {
        searchView.setOnClickListener(this);
        industryLayout.setOnClickListener(this);
        companyLayout.setOnClickListener(this);
        newsLayout.setOnClickListener(this);
        typeText.setOnClickListener(this);
    }


    @Override
    public ItemDecoration createItemDecoration() {
        return new DividerBuilder(getContext())
                .color(R.color.line_color)
                .size(ViewUtils.dpToPx(1.0F))
                .build();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Opens search.
            case R.id.sear_view:
                openSearch();

                break;
            // Shows type popup.
            case R.id.tv_type:
                showTypePopup();
                break;
            // Opens messages.
            case R.id.rl_news:
                openMessages();
                break;
            // Loads industry data.
            case R.id.rl_industry:
                selectTab(0);
                break;
            // Loads company data.
            case R.id.rl_company:
                selectTab(1);
                break;
        }
    }

    // Displays type popup.
    private void showTypePopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }

        popup = new CollegePopupWindow(getContext());
        popup.setOnItemClickListener(new CollegePickerListener(this));

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7F;
        getActivity().getWindow().setAttributes(lp);
        popup.setOnDismissListener(new CollegePopupDismissListener(this));
        popup.showAsDropDown(typeText);
    }

    private void setTabsEnabled(boolean enable) {
        if (enable) {
            companyLayout.setEnabled(true);
            industryLayout.setEnabled(true);
        } else {
            companyLayout.setEnabled(false);
            industryLayout.setEnabled(false);
        }
    }

    // Opens search.
    private void openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    // Opens messages.
    private void openMessages() {
        Intent intent = new Intent();
        if (PrefsUtils.getBoolean2("login_type", false)) {
            intent.setClass(getContext(), MessageActivity.class);
        } else {
            intent.setClass(getContext(), LoginActivity.class);
        }

        startActivity(intent);
    }

    // Sets active tab.
    private void selectTab(int currentTab) {
        industryCheck.setChecked(false);
        companyCheck.setChecked(false);

        switch (currentTab) {
            case 0:
                industryCheck.setChecked(true);
                break;
            case 1:
                companyCheck.setChecked(true);
                break;
            default:
                companyCheck.setChecked(true);
                break;
        }

        loadColleges(-1);
    }

    @Override
    public LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void refreshData() {
        setAdapterListener();
    }

    @Override
    public PagingCallback createPagingCallback() {
        return new CollegePagingCallback(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (adapter == null) adapter = new CollegeAdapter(getContext());
        return adapter;
    }

    // Sets adapter listener.
    private void setAdapterListener() {
        adapter.setOnItemClickListener(new CollegeItemClickListener(this));
    }

    // Opens college.
    public void openCollege(CollegeBean bean) {
        if (checkAccess(0) && !TextUtils.isEmpty(bean.url)) {
            Uri uri = Uri.parse(bean.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);


            saveHistory(bean);
        }
    }


    // Builds a history entry for the opened college and stores it.
    private void saveHistory(CollegeBean bean) {
        HistoryBean historyBean = new HistoryBean();
        historyBean.title = bean.title;
        historyBean.historyId = String.valueOf(System.currentTimeMillis());
        historyBean.time = System.currentTimeMillis();

        // Set default time to video watch (30 sec).
        historyBean.videoTime = 30 * 1000;
        historyBean.url = bean.url;
        historyBean.type = 2;
        historyBean.thumbnail = bean.thumbnail;
        historyBean.playerEnd = 0;
        HistoryDao.getInstance(getContext()).insertHistory(historyBean);
    }

    // Loads colleges for the given index; -1 starts a fresh load.
    public void loadColleges(int index) {
        if (index == -1) {
            setTabsEnabled(false);
            showLoading();
        }

        CollegePresenter presenter = new CollegePresenter();
        CollegeLoadCallback listener = new CollegeLoadCallback(this, index);
        presenter.setListener(listener);
        presenter.loadCollege(index, 20, companyCheck.isChecked() ? 1 : 0, typeText.getText().toString());
    }

    /**
     * Ends the pull refresh or load more.
     */
    public void stopLoading() {
        finishRefresh();
    }

    /**
     * Shows the grid.
     */
    public void hideEmptyView() {
        showContent();
    }

    /**
     * Shows the no-data view.
     */
    public void showEmptyView() {
        showEmpty();
    }

    // Called when college data has loaded.
    public void onDataLoaded(int total, List<CollegeBean> collegeBeanList) {
        mainHandler.post(new CollegeDataRunnable(this, collegeBeanList));
    }
}
