/*
 * Shows one demand entry, picked by the "evaluations" intent extra, and lets the user make an
 * offer on it, mark it as a favorite, or share it. onCreate reads the id, finds the views, starts
 * the detail request through BuyPresenter and then attaches the click listeners. Results and
 * clicks come back through listener, runnable and callback objects from app.ui, and these reach
 * the private methods only through the public static bridge methods at the end of the class. The
 * id and the Gson instance are shared state that both the favorite request and the offer request
 * depend on.
 */
package com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.detail.FavoriteBean;
import com.dranotia.fochier.fochierproject.bean.detail.OfferResultBean;
import com.dranotia.fochier.fochierproject.bean.detail.ShareTextBean;
import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import app.ui.AppContext;
import app.ui.BuyPresenter;
import app.ui.BuyResultListener;
import app.ui.BuyResultRunnable;
import app.ui.CollectResultCallback;
import app.ui.DateUtils;
import app.ui.EmptyClickListener;
import app.ui.ShareClickListener;
import app.ui.EvaluateActionClickListener;
import app.ui.EvaluateClickListener;
import app.ui.FavoriteResultCallback;
import app.ui.FinishClickListener;
import app.ui.HttpClient;
import app.ui.Logger;
import app.ui.OfferDialog;
import app.ui.PagerErrorCallback;
import app.ui.PrefsUtils;
import app.ui.ShareDialog;
import app.ui.ViewUtils;

/**
 * @despriction：Demand详情页面
 */

public class EvaluationActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private ImageView settingButton;
    private TextView offerText;
    private RelativeLayout bottomBar;
    private LinearLayout saveLayout;
    private ImageView collectIcon;
    private LinearLayout shareLayout;
    /**
     * Sent as product_id in the favorite and offer requests and added to the end of the share URL,
     * so every network action on this screen is tied to this one value.
     */
    private String evaluationId;

    private TextView nameText;
    private TextView timeText;
    private TextView offerCountText;
    private TextView favoriteCountText;

    private TextView goodsTypeText;
    private TextView itemsNumberText;
    private TextView paymentMethodText;

    private TextView companyNameText;
    private TextView locationText;
    private TextView contactNameText;
    private TextView contactPhoneText;
    private TextView contactEmailText;

    private TextView goodsNameText;
    private TextView materialText;
    private TextView moneyText;
    private ScrollView scrollView;

    private ImageView productImage;
    private ImageView photoImage;
    private RelativeLayout companyLayout;

    /**
     * Created in loadEvaluationId, so toggleFavorite and requestOffer depend on loadEvaluationId
     * having run first; onCreate guarantees that order.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window up instead of resizing the layout when the soft keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_evaluation);
        // Must come before initViews, because initViews ends by calling loadDetail, and that
        // request reads evaluationId.
        loadEvaluationId();
        initViews();
        // Has to follow initViews, since every listener is attached to a view field that initViews
        // assigns.
        bindClickListeners();
    }


    private void initViews() {
        // 获取界面中所有控件
        backButton = findViewById(R.id.ig_back);
        titleText = findViewById(R.id.tv_comment_title);
        settingButton = findViewById(R.id.ig_set);
        bottomBar = findViewById(R.id.rl_bottom);
        saveLayout = findViewById(R.id.ll_save);
        collectIcon = findViewById(R.id.ig_coll);
        shareLayout = findViewById(R.id.ll_share);
        offerText = findViewById(R.id.tv_offer);

        // 设置标题内容
        titleText.setText("商品详情");
        titleText.setVisibility(View.VISIBLE);
        // 显示底部按钮
        bottomBar.setVisibility(View.VISIBLE);

        nameText = findViewById(R.id.tv_name);
        moneyText = findViewById(R.id.tv_money_last);
        offerCountText = findViewById(R.id.tv_type);
        favoriteCountText = findViewById(R.id.tv_save);
        timeText = findViewById(R.id.tv_time);
        companyLayout = findViewById(R.id.rl_company);
        photoImage = findViewById(R.id.ig_photo);
        companyNameText = findViewById(R.id.tv_company_name);
        locationText = findViewById(R.id.tv_location);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsTypeText = findViewById(R.id.tv_goods_type);
        materialText = findViewById(R.id.tv_material);
        itemsNumberText = findViewById(R.id.tv_items_number);
        paymentMethodText = findViewById(R.id.tv_items_re);
        productImage = findViewById(R.id.ig_im);
        contactNameText = findViewById(R.id.tv_people_name);
        contactPhoneText = findViewById(R.id.tv_people_phone);
        contactEmailText = findViewById(R.id.tv_people_email);
        scrollView = findViewById(R.id.scroll);
        // 限制定位在最上方
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // The ScrollView itself becomes focusable, including in touch mode, so the first focus
        // lands on it rather than on a child further down the page.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Comes last so that every view the detail result will fill has already been looked up.
        loadDetail();
    }


    public void loadEvaluationId() {
        evaluationId = getIntent().getStringExtra("evaluations");
        // finish() does not return from onCreate, so gson is still created and initViews, the
        // detail request and listener binding still run with this id.
        if (TextUtils.isEmpty(evaluationId)) {
            finish();
        }
        gson = new Gson();
    }

    public void loadDetail() {
        requestDetail();
    }

    public void bindClickListeners() {
        //返回按钮
        backButton.setOnClickListener(new FinishClickListener(this));
        //展示公司页面
        companyLayout.setOnClickListener(new EmptyClickListener(this));
        //报价按钮
        offerText.setOnClickListener(new EvaluateClickListener(this));
        // 收藏按钮
        saveLayout.setOnClickListener(new EvaluateActionClickListener(this));
        // 分享按钮
        shareLayout.setOnClickListener(new ShareClickListener(this));
    }

    private void showOfferDialog() {
        OfferDialog dialog = new OfferDialog(this);
        dialog.show();
        // The offer request goes out at the same moment the dialog opens; it does not wait for
        // anything entered in the dialog.
        requestOffer();
    }


    private void requestDetail() {
        // A new presenter is made for each request, and its listener is built with this activity
        // so the result can be passed back.
        BuyPresenter presenter = new BuyPresenter(); // 详情 Presenter
        presenter.setListener(new BuyResultListener(this));
        presenter.loadBuyDemand(evaluationId);
    }

    private void runDetailOnUi(final BuyResultBean data) {
        // View changes have to happen on the main thread, so the data is wrapped in a runnable and
        // posted with runOnUiThread; showDetailOnUi is the static entry point for this.
        runOnUiThread(new BuyResultRunnable(this, data));
    }

    private void fillDetailView(BuyResultBean data) {
        // A null result leaves every view as it was.
        if (data != null) {
            // Each string field is written only when it is non-empty, so a missing field keeps the
            // text the layout already shows.
            if (!TextUtils.isEmpty(data.product_name)) {
                nameText.setText(data.product_name);
                goodsNameText.setText(data.product_name);
            }
            if (!TextUtils.isEmpty(data.createdAt)) {
                // createdAt is parsed as an ISO date-time and shown as month and day only; a
                // creation time on 5 March is shown as "03/05".
                timeText.setText(DateUtils.formatDate(DateUtils.parseIsoDateTime(data.createdAt), "MM/dd"));
            }
            if (!TextUtils.isEmpty(data.product_category)) {
                goodsTypeText.setText(data.product_category);
            }
            if (!TextUtils.isEmpty(data.shipment_condition)) {
                itemsNumberText.setText(data.shipment_condition);
            }
            if (!TextUtils.isEmpty(data.payment_method)) {
                paymentMethodText.setText(data.payment_method);
            }
            if (!TextUtils.isEmpty(data.comp_name)) {
                companyNameText.setText(data.comp_name);
            }
            if (!TextUtils.isEmpty(data.comp_addr)) {
                locationText.setText(data.comp_addr);
            }
            // product_count is an int, so it is always written; a count of 12 shows "12" here and
            // "12个" in materialText.
            moneyText.setText(String.valueOf(data.product_count));
            materialText.setText(String.valueOf(data.product_count) + "个");
            if (!TextUtils.isEmpty(data.cont_name)) {
                contactNameText.setText(data.cont_name);
            }
            if (!TextUtils.isEmpty(data.comp_tel)) {
                contactPhoneText.setText(data.comp_tel);
            }
            if (!TextUtils.isEmpty(data.comp_email)) {
                contactEmailText.setText(data.comp_email);
            }
            setOfferCount(data.offer_count);
            setFavoriteCount(data.favorite_count);
            String logoUrl = "";
            ViewUtils.loadAvatar(50, photoImage, logoUrl);

            String pictureUrl = "";
            loadImage(pictureUrl);
            // The icon is shown as selected when Demand_favorites has at least one entry; a null
            // or empty list shows the unselected icon.
            if (data.Demand_favorites != null && data.Demand_favorites.size() > 0) {
                setFavoriteIcon(true);
            } else {
                setFavoriteIcon(false);
            }
        }
    }

    private void loadImage(String pictureUrl) {
        // With no URL, Picasso loads the error_pager drawable. Otherwise it loads the remote image
        // and passes the result to PagerErrorCallback, which holds this activity.
        if (TextUtils.isEmpty(pictureUrl)) {
            Picasso.with(AppContext.getContext()).load(R.drawable.error_pager).into(productImage);
        } else {
            Picasso.with(AppContext.getContext()).load(pictureUrl).into(productImage, new PagerErrorCallback(this));
        }
    }

    private void setFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            collectIcon.setImageResource(R.drawable.coll_select);
        } else {
            collectIcon.setImageResource(R.drawable.evaluation_save);
        }
    }

    private void toggleFavorite() {
        // The save button is disabled before the request so repeated taps cannot send duplicate
        // posts.
        saveLayout.setEnabled(false);
        saveLayout.setClickable(false);
        boolean isNetworkOpen = ViewUtils.isNetworkConnected();
        // When there is no network, the button is re-enabled straight away and nothing is sent.
        // After a post, this method does not re-enable it; getSaveLayout gives outside callbacks
        // access to the layout.
        if (!isNetworkOpen) {
            saveLayout.setEnabled(true);
            saveLayout.setClickable(true);
            return;
        }

        FavoriteBean bean = new FavoriteBean();
        bean.product_id = evaluationId;
        // The user id comes from the "login_user" preference, and an empty string is used when
        // none is stored.
        bean.user_id = PrefsUtils.getString2("login_user", "");

        String data = gson.toJson(bean);
        Logger.logWithTag("collTag", "data:" + data);

        // The response is handled by FavoriteResultCallback, which is built with this activity;
        // updateFavoriteCount and setFavoriteState are the bridges it can use.
        HttpClient.getInstance().postJson("https://api.demo-shop.example/demand/favorite", data, new FavoriteResultCallback(this));
    }

    private void requestOffer() {
        // This offer body carries only the product and user ids, serialized with the shared gson,
        // and the reply goes to CollectResultCallback.
        OfferResultBean bean = new OfferResultBean();
        bean.product_id = evaluationId;
        bean.user_id = PrefsUtils.getString2("login_user", "");
        String data = gson.toJson(bean);
        Logger.logWithTag("collTag", "data:" + data);

        HttpClient.getInstance().postJson("https://api.demo-shop.example/demand/offer", data, new CollectResultCallback(this));
    }

    /**
     * Share dialog at the bottom of the screen, sharing the product page: its name and the
     * address the detail was loaded from.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(this);
        // Always marked as not collected, whatever icon the favorite button is showing.
        shareDialog.setCollected(false);
        ShareTextBean shareTextBean = new ShareTextBean();
        // The title is whatever nameText currently shows, so it is the product name only after
        // fillDetailView has written it.
        shareTextBean.title = nameText.getText().toString();
        shareTextBean.url = "https://backend.example/demand/product?product_id=" + evaluationId;
        shareDialog.setShareText(shareTextBean);
        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog sits at the bottom center at full width with height fitted to its content; y
        // is 14 dp converted to pixels, which lifts it above the bottom edge when gravity is
        // BOTTOM. The attributes are set before show().
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.y = ViewUtils.dpToPx(14.0F);
        window.setAttributes(layoutParams);
        shareDialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void setOfferCount(int count) {
        // For example, a count of 3 shows "报价3次".
        offerCountText.setText("报价"+count+"次");
    }

    @SuppressLint("SetTextI18n")
    private void setFavoriteCount(int count) {
        // For example, a count of 7 shows "收藏7次".
        favoriteCountText.setText("收藏"+count+"次");
    }

    /**
     * The static bridges below take the target activity as their first argument, so app.ui classes
     * holding an activity reference can reach private fields and methods.
     */
    public static void fillDetail(EvaluationActivity activity, BuyResultBean data) {
        activity.fillDetailView(data);
    }

    public static ImageView getProductImage(EvaluationActivity activity) {
        return activity.productImage;
    }

    public static Gson getGson(EvaluationActivity activity) {
        return activity.gson;
    }

    public static LinearLayout getSaveLayout(EvaluationActivity activity) {
        return activity.saveLayout;
    }

    public static void updateFavoriteCount(EvaluationActivity activity, int data) {
        activity.setFavoriteCount(data);
    }

    public static void triggerFavorite(EvaluationActivity activity) {
        activity.toggleFavorite();
    }

    public static void setFavoriteState(EvaluationActivity activity, boolean data) {
        activity.setFavoriteIcon(data);
    }

    public static void showDetailOnUi(EvaluationActivity activity, BuyResultBean data) {
        activity.runDetailOnUi(data);
    }

    public static void updateOfferCount(EvaluationActivity activity, int data) {
        activity.setOfferCount(data);
    }

    public static void openOffer(EvaluationActivity activity) {
        activity.showOfferDialog();
    }

    public static void openShare(EvaluationActivity activity) {
        activity.showShareDialog();
    }
}
