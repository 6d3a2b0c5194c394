/*
 * Shows a company's basic profile: an avatar, an ID and a name, each as a read-only TextView with
 * a matching EditText, plus a list backed by RoundListAdapter. initView looks up the views and
 * locks the ID EditText. It then runs initData, which builds the list, starts in read-only mode
 * and fills the fields from the login record saved in preferences, and after that bindListeners
 * attaches listener classes from app.ui, each handed this fragment. The static methods at the end
 * expose the private views and the saveName and showAvatarDialog steps to code outside the class.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.base.BaseFragment;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import app.ui.CameraPickDialog;
import app.ui.RoundListAdapter;
import app.ui.InformationPanyAvatarCallback;
import app.ui.InformationPanyDialogDismissListener;
import app.ui.InformationPanyClickListener;
import app.ui.InformationPanyNoopClickListener;
import app.ui.InformationPanyItemListener;
import app.ui.InformationPanyAddCardListener;
import app.ui.InformationPanyIdTextWatcher;
import app.ui.InformationPanyNameTextWatcher;
import app.ui.InformationPanyCancelListener;
import app.ui.InformationPanyCameraListener;
import app.ui.PrefsUtils;
import app.ui.ViewUtils;
import app.ui.CircleTransform;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;

/**
 * updateEditMode flips each profile value's TextView/EditText pair together with submitView and
 * addCard.
 */
public class InformationPanyFragment extends BaseFragment {


    private ImageView photoView;
    private EditText idEdit;
    private TextView idText;
    private EditText nameEdit;
    private TextView nameText;
    /**
     * Add card; it is visible only in edit mode.
     */
    private CardView addCard;
    private MyCompanyActivity activity;
    private TextView submitView;
    private RoundListAdapter adapter;
    /**
     * The last flag passed to showAvatarDialog; it is -3 until a dialog has been opened.
     */
    private int flag;
    private RecyclerView recyclerView;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.layout_company_basic;
    }

    @Override
    public void initView(View viewRoot) {
        activity= (MyCompanyActivity) getActivity();
        flag=-3;
        photoView=viewRoot.findViewById(R.id.ig_photo);
        idEdit=viewRoot.findViewById(R.id.ed_id);
        idText=viewRoot.findViewById(R.id.tv_id);
        nameEdit=viewRoot.findViewById(R.id.ed_name);
        nameText=viewRoot.findViewById(R.id.tv_name);
        submitView=viewRoot.findViewById(R.id.tv_submit);
        recyclerView=viewRoot.findViewById(R.id.rec_round);
        addCard=viewRoot.findViewById(R.id.ig_add);
        // The ID EditText is disabled and not focusable, so even in edit mode it shows the ID but
        // cannot be typed into.
        idEdit.setEnabled(false);
        idEdit.setFocusable(false);
        // initData creates the adapter in initRecycler, so it must run before bindListeners
        // sets the adapter's item listener.
        initData();
        bindListeners();

    }

    /**
     * SuppressLint silences the lint warning about text built by concatenation in setText.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        // Read-only mode is set before any text is filled. If the saved login string is empty, the
        // fields keep their layout text and no avatar is loaded.
        initRecycler();
        updateEditMode(false);
        String login_bean = PrefsUtils.getString2("login_bean", "");
        if(!TextUtils.isEmpty(login_bean)) {
            // Parsed with Gson into LoginResultBean. user.address fills both ID views, userId
            // fills both name views, and user.url decides which avatar is loaded.
            LoginResultBean loginResultBean = new Gson().fromJson(login_bean, LoginResultBean.class);
            idText.setText("ID:"+loginResultBean.user.address);
            idText.setText(loginResultBean.user.address);
            nameText.setText(loginResultBean.user.userId);
            idEdit.setText(loginResultBean.user.address);
            nameEdit.setText(loginResultBean.user.userId);
            loadAvatar(loginResultBean.user.url);
        }
    }

    /**
     * Both branches draw an 80 dp square, circle-cropped image into photoView. A null or empty url
     * loads the error_user drawable with no callback; any other url is fetched, and
     * InformationPanyAvatarCallback receives Picasso's success or error result.
     */
    private void loadAvatar(String imag) {
        if (TextUtils.isEmpty(imag)) {
            Picasso
                    .with(getContext())
                    .load(R.drawable.error_user)//默认显示的图片资源
                    .transform(new CircleTransform())//设置图片转换效果,这里我们自己定义了转换过程
                    .resize(ViewUtils.dpToPx(80.0F), ViewUtils.dpToPx(80.0F))// 重置大小
                    .into(photoView);//将图片加载到目标控件
        } else {
            Picasso
                    .with(getContext())
                    .load(imag)
                    .resize(ViewUtils.dpToPx(80.0F), ViewUtils.dpToPx(80.0F))// 图片大小
                    .transform(new CircleTransform())
                    .into(photoView, new InformationPanyAvatarCallback(this));
        }

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(createItemDecoration());
        adapter=new RoundListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Divider drawn between list items in li_color, 10 dp thick, converted to pixels through
     * ViewUtils.dpToPx.
     */
    public DividerDecoration createItemDecoration() {

        return new DividerBuilder(getContext())
                .color(R.color.li_color)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
    }


    /**
     * true shows the EditTexts, submit and the add card and hides both TextViews; false does the
     * reverse. Both branches set the same six views, so no mix of modes is left behind.
     */
    private void updateEditMode(boolean bv) {
        //true 编辑提交commit  false显示
        if (bv){
            nameText.setVisibility(View.GONE);
            idText.setVisibility(View.GONE);
            nameEdit.setVisibility(View.VISIBLE);
            idEdit.setVisibility(View.VISIBLE);
            submitView.setVisibility(View.VISIBLE);
            addCard.setVisibility(View.VISIBLE);
        }else {
            nameText.setVisibility(View.VISIBLE);
            idText.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.GONE);
            idEdit.setVisibility(View.GONE);
            submitView.setVisibility(View.GONE);
            addCard.setVisibility(View.GONE);
        }

    }

    private void bindListeners() {
        submitView.setOnClickListener(new InformationPanyClickListener(this));
        photoView.setOnClickListener(new InformationPanyNoopClickListener(this));
        adapter.setOnItemClickListener(new InformationPanyItemListener(this));
        addCard.setOnClickListener(new InformationPanyAddCardListener(this));
        idEdit.addTextChangedListener(new InformationPanyIdTextWatcher(this));
        nameEdit.addTextChangedListener(new InformationPanyNameTextWatcher(this));

    }





    /**
     * An empty name shows a short toast and returns with edit mode still on. Any other text goes
     * into nameText and the screen returns to read-only mode. Only the name is copied; idText is
     * left as it was.
     */
    private void saveName() {
        String text = nameEdit.getText().toString();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        nameText.setText(text);
        updateEditMode(false);
    }

    private void showAvatarDialog(int flag) {
        // The flag is stored before the dialog is built and shown, so it already holds the new
        // value when any dialog listener runs.
        this.flag=flag;
        CameraPickDialog avatarDialog = new CameraPickDialog(getContext());

        // Each of the three dialog listeners receives both this fragment and the dialog.
        avatarDialog.setCancelClickListener(new InformationPanyCancelListener(this, avatarDialog));

        avatarDialog.setCameraClickListener(new InformationPanyCameraListener(this, avatarDialog));

        avatarDialog.setPhotoClickListener(new InformationPanyDialogDismissListener(this, avatarDialog));

        avatarDialog.show();
    }

    /**
     * Static bridges to the private showAvatarDialog and saveName, usable by any code that holds
     * the fragment.
     */
    public static void showAvatarDialogFor(InformationPanyFragment informationPanyFragment, int i) {
        informationPanyFragment.showAvatarDialog(i);
    }

    public static void saveNameFor(InformationPanyFragment informationPanyFragment) {
        informationPanyFragment.saveName();
    }

    /**
     * The static getters return the private views as they are, so each is null before initView has
     * run.
     */
    public static EditText getIdEdit(InformationPanyFragment informationPanyFragment) {
        return informationPanyFragment.idEdit;
    }

    public static TextView getIdText(InformationPanyFragment informationPanyFragment) {
        return informationPanyFragment.idText;
    }

    public static EditText getNameEdit(InformationPanyFragment informationPanyFragment) {
        return informationPanyFragment.nameEdit;
    }

    public static TextView getNameText(InformationPanyFragment informationPanyFragment) {
        return informationPanyFragment.nameText;
    }

    public static ImageView getPhotoView(InformationPanyFragment informationPanyFragment) {
        return informationPanyFragment.photoView;
    }
























}
