/*
 * Shows one follow category at a time in layout_frame, with the category's name on the title
 * arrow. initView binds the views and then runs initData, which turns edit mode off, fills
 * followList from ViewUtils.getFollowTypes and shows type 0. showTab swaps a new child fragment
 * into the frame and then sets the title from followList. Edit mode is the editing flag applied by
 * updateEditMode. The static helpers take the fragment as an argument and let outside classes
 * reach its private members.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.follow.FollowBean;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.CompanyFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.InformationFragment;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.EditCallback;
import app.ui.FollowToggleClickListener;
import app.ui.FollowTypeClickListener;
import app.ui.FollowTypePickListener;
import app.ui.ViewUtils;

public class FollowFragment extends BaseFragment {


    /**
     * Optional observer told of each edit-mode change; updateEditMode skips it while it is null.
     */
    private EditCallback editCallback;
    private boolean editing;

    public static boolean isEditing(FollowFragment fragment) {
        return fragment.editing;
    }

    /**
     * Only stores the flag and echoes it back; the views change only when refreshEditMode runs
     * afterwards.
     */
    public static boolean setEditing(FollowFragment fragment, boolean editing) {
        fragment.editing = editing;
        return editing;
    }

    public static void refreshEditMode(FollowFragment fragment) {
        fragment.updateEditMode();
    }

    public static void showTypeChooser(FollowFragment fragment) {
        fragment.showTypeChooser();
    }

    /**
     * which is an index into followList, whose order is the chooser's order.
     */
    public static void selectType(FollowFragment fragment, int which) {
        // Converts a chooser position into a follow type: if followList.get(1) has type 2, picking
        // row 1 shows FocusVideoFragment. A position outside 0..size-1 makes List.get throw.
        fragment.showTab(fragment.followList.get(which).getFollowType());
    }

    private TextView arrowCheck;
    private TextView editorView;
    private RelativeLayout titleLayout;
    /**
     * Holds a follow type, not a followList position; updateTitle matches beans against it.
     */
    private int tabIndex;//当前tab索引
    /**
     * Filled only by loadFollowList, and its order sets the order of the chooser rows.
     */
    private List<FollowBean> followList= new ArrayList<>();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView(View rootView) {
        // Views must be bound before initData, which uses editorView and, through
        // updateTitle, arrowCheck.
        arrowCheck = (TextView) rootView.findViewById(R.id.arrow_check);
        editorView = (TextView) rootView.findViewById(R.id.tv_editor);
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        initData();
        bindListeners();
    }

    /**
     * 初始化编辑状态、列表并显示第一个tab
     */
    private void initData() {
        editing = false;
        editorView.setVisibility(View.GONE);
        // Must come before showTab, whose updateTitle looks up names in followList; with an empty
        // list the title keeps the text the layout gave it.
        loadFollowList();
        showTab(0);
    }

    private void bindListeners() {
        editorView.setOnClickListener(new FollowToggleClickListener(this));
        arrowCheck.setOnClickListener(new FollowTypeClickListener(this));
    }

    /**
     * Lists the follow categories by name; a pick shows that category.
     */
    private void showTypeChooser() {
        // Rows are built in followList order, so the position handed to selectType indexes the
        // same list.
        String[] names = new String[followList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = followList.get(i).getName();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, new FollowTypePickListener(this))
                .show();
    }

    private void updateEditMode() {
        if (editing) {
            arrowCheck.setEnabled(false);
            editorView.setText("取消");
        } else {
            arrowCheck.setEnabled(true);
            editorView.setText("编辑");
        }
        if (editCallback != null) {
            editCallback.onEditingChanged(editing);
        }
        ((MainActivity) getActivity()).setBottomBarVisible(!editing);
    }


    /**
     * 加载列表
     */
    private void loadFollowList() {
        // Appends rather than replaces, so a second call would list every type twice.
        followList.addAll(ViewUtils.getFollowTypes());
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        for (FollowBean followBean : followList) {
            // There is no break, so if several beans share a type the last name wins; if none
            // match, the title keeps its old text.
            if (followBean.getFollowType()==tabIndex) {
                arrowCheck.setText(followBean.getName());
            }
        }
    }


    /**
     * 在Frame中显示内容
     */
    private void showTab(int tabType) {
        tabIndex = tabType;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // Types 0 to 3 select the demand, information, video and company lists. Any other value,
        // such as 7, falls through to the information list, and the title changes only if some
        // bean has type 7.
        switch (tabType) {
            case 0:
                // replace builds a fresh child each time, so the previous tab's fragment and the
                // data it loaded are discarded.
                fragmentTransaction.replace(R.id.layout_frame, new DemandFragment());
                break;
            case 1:
                fragmentTransaction.replace(R.id.layout_frame, new InformationFragment());
                break;
            case 2:
                fragmentTransaction.replace(R.id.layout_frame, new FocusVideoFragment());
                break;
            case 3:
                fragmentTransaction.replace(R.id.layout_frame, new CompanyFragment());
                break;
            default:
                fragmentTransaction.replace(R.id.layout_frame, new InformationFragment());
                break;
        }
        // commit is asynchronous, so updateTitle runs before the new child is attached.
        fragmentTransaction.commit();
        updateTitle();
    }

}
