/*
 * Collects an offer form and posts it as JSON: a price with currency, a quantity with unit, four
 * category choices from one shared list, an address typed into a dialog, and an optional photo.
 * TakePhotoActivity provides the camera and gallery pick-and-crop flow, and its outcome arrives in
 * takeSuccess, takeCancel or takeFail. The apply button is enabled only while price, quantity and
 * address are all non-empty. Watchers, dialog callbacks and picker listeners are app.ui objects
 * built with this activity, and they reach it through the static bridge methods at the end of the
 * class.
 */
package com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.dranotia.fochier.fochierproject.bean.detail.OfferApplyBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.io.File;
import java.util.Arrays;

import app.ui.HttpClient;
import app.ui.OfferApplyCallback;
import app.ui.OfferInputCallback;
import app.ui.OfferInputWatcher;
import app.ui.OfferGalleryClickListener;
import app.ui.OfferCameraClickListener;
import app.ui.OfferSpinnerListener;
import app.ui.OfferTextWatcher;
import app.ui.OfferKeyboardRunnable;
import app.ui.PhoneDialog;
import app.ui.PrefsUtils;
import app.ui.ViewUtils;

/**
 * @despriction：报价页面
 */

public class OfferActivity extends TakePhotoActivity implements View.OnClickListener{

    //主要布局控件
    private ImageView backButton;
    /**
     * Price input; its text becomes bean.price.
     */
    private EditText unitEdit;
    /**
     * amountSpinner holds currencies and unitSpinner holds quantity units; their selected items
     * become bean.currency and bean.quantity_unit.
     */
    private AppCompatSpinner amountSpinner;
    private AppCompatSpinner unitSpinner;
    private EditText numberEdit;
    /**
     * All four spinners list Constants.bagTypes; their selections become bean.categories in order
     * 1 to 4.
     */
    private AppCompatSpinner checkSpinner1;
    private AppCompatSpinner checkSpinner2;
    private AppCompatSpinner checkSpinner3;
    private AppCompatSpinner checkSpinner4;
    /**
     * Shows the address entered in the dialog, or a prompt asking for one when it is cleared.
     */
    private TextView leaveMessageText;
    private RelativeLayout addImageLayout;
    private TextView applyButton;
    private ImageView photoImage;

    /**
     * The product offered on, from the "evaluations" extra (the id EvaluationActivity is given).
     */
    private String productId;

   //添加物件相关
    private String address = "";
   private int selectedImageIndex = -1;

    /**
     * One listener instance is shared by all four category spinners.
     */
    private AdapterView.OnItemSelectedListener spinnerItemListener = new OfferSpinnerListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        // Uses the same extra key that EvaluationActivity uses for its product id.
        productId = getIntent().getStringExtra("evaluations");
        initUi();
    }

    private void initUi() {
        bindViews();
        bindListeners();
        // Runs once at startup; because the address starts empty, the button begins disabled with
        // the grey background.
        refreshApplyState();
    }

    private void bindViews() {
        backButton = findViewById(R.id.ig_back);
        unitEdit = findViewById(R.id.ed_unit);
        amountSpinner = findViewById(R.id.check_amount);
        unitSpinner = findViewById(R.id.check_unit);
        numberEdit = findViewById(R.id.ed_number);
        checkSpinner1 = findViewById(R.id.check_1);
        checkSpinner2 = findViewById(R.id.check_2);
        checkSpinner3 = findViewById(R.id.check_3);
        checkSpinner4 = findViewById(R.id.check_4);
        leaveMessageText = findViewById(R.id.tv_leave);
        addImageLayout = findViewById(R.id.rl_add_image);
        applyButton = findViewById(R.id.tv_apply);
        photoImage = findViewById(R.id.ig_photo);
        // initSpinners runs here because it needs the spinner fields assigned above.
        initSpinners();
    }

    private void initSpinners(){
        // Each spinner gets its own adapter over the same list. setSelection(0) picks the first
        // item, so getSelectedItem in onApplyClick has a value whenever the list is non-empty.
        ArrayAdapter<String> bagTypesAdapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, Constants.bagTypes);
        bagTypesAdapter1.setDropDownViewResource(R.layout.spinner_filters);
        checkSpinner1.setAdapter(bagTypesAdapter1);
        checkSpinner1.setSelection(0);

        ArrayAdapter<String> bagTypesAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, Constants.bagTypes);
        bagTypesAdapter2.setDropDownViewResource(R.layout.spinner_filters);
        checkSpinner2.setAdapter(bagTypesAdapter2);
        checkSpinner2.setSelection(0);

        ArrayAdapter<String> bagTypesAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, Constants.bagTypes);
        bagTypesAdapter3.setDropDownViewResource(R.layout.spinner_filters);
        checkSpinner3.setAdapter(bagTypesAdapter3);
        checkSpinner3.setSelection(0);

        ArrayAdapter<String> bagTypesAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, Constants.bagTypes);
        bagTypesAdapter4.setDropDownViewResource(R.layout.spinner_filters);
        checkSpinner4.setAdapter(bagTypesAdapter4);
        checkSpinner4.setSelection(0);

        // The currency and unit spinners use spinner_rmb_item for their closed view, while the
        // category spinners use spinner_item.
        ArrayAdapter<String> currenciesAdapter = new ArrayAdapter<>(this, R.layout.spinner_rmb_item, Constants.currencies);
        currenciesAdapter.setDropDownViewResource(R.layout.spinner_filters);
        amountSpinner.setAdapter(currenciesAdapter);
        amountSpinner.setSelection(0);


        ArrayAdapter<String> unitsAdapter = new ArrayAdapter<>(this, R.layout.spinner_rmb_item, Constants.units);
        unitsAdapter.setDropDownViewResource(R.layout.spinner_filters);
        unitSpinner.setAdapter(unitsAdapter);
        unitSpinner.setSelection(0);

    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        addImageLayout.setOnClickListener(this);
        leaveMessageText.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // Each text field gets its own watcher built with this activity; refreshApplyButton is the
        // bridge for rechecking the button.
        numberEdit.addTextChangedListener(new OfferTextWatcher(this));
        unitEdit.addTextChangedListener(new OfferInputWatcher(this));

        checkSpinner1.setOnItemSelectedListener(spinnerItemListener);
        checkSpinner2.setOnItemSelectedListener(spinnerItemListener);
        checkSpinner3.setOnItemSelectedListener(spinnerItemListener);
        checkSpinner4.setOnItemSelectedListener(spinnerItemListener);
    }

    private void refreshApplyState() {
        updateApplyButton();
    }

    private void updateApplyButton() {
        // All three must be non-empty. For example, price "12" and quantity "100" with an empty
        // address keep the button disabled and grey. Spinner choices and the photo do not affect
        // this.
        if (!TextUtils.isEmpty(unitEdit.getText())
                && !TextUtils.isEmpty(numberEdit.getText())
                && !TextUtils.isEmpty(address)) {

            applyButton.setBackgroundResource(R.drawable.shape_apply_bg_open);
            applyButton.setEnabled(true);
        } else {
            applyButton.setBackgroundResource(R.drawable.shape_apply_bg);
            applyButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clicks from views with any other id are ignored.
        switch (viewId) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.rl_add_image:
                showImagePickerDialog();
                break;
            case R.id.tv_leave:
                showLeaveMessageDialog();
                break;
            case R.id.tv_apply:
                onApplyClick();
                break;
            default:
                break;
        }
    }

    private void showLeaveMessageDialog() {
        final KeyMapDailog dialog = new KeyMapDailog();
        dialog.setComment("确认");
        // The callback is given both this activity and the dialog; setAddress is the bridge that
        // passes the entered text into applyAddress.
        dialog.setListener(new OfferInputCallback(this,dialog));
        dialog.show(getFragmentManager(), "editText");
        // DialogFragment.show commits its transaction asynchronously, so the keyboard runnable
        // runs on the main looper after a 200 ms delay, once the dialog exists.
        new Handler(Looper.getMainLooper()).postDelayed(new OfferKeyboardRunnable(this,dialog),200);
    }

    private void applyAddress(String inputStr) {
        // The address is stored even when empty, so clearing it disables apply again.
        address = inputStr;
        if (TextUtils.isEmpty(inputStr)) {
            leaveMessageText.setText("请输入详细收货地址");
        } else {
            leaveMessageText.setText(inputStr);
        }
        updateApplyButton();
    }

    private void showImagePickerDialog(){
        PhoneDialog mPhoneDialog = new PhoneDialog(this);
        // 从相册选择、相机拍摄
        mPhoneDialog.setTexts("从相册选择", "相机拍摄");
        // The top option picks from the gallery and the bottom option opens the camera;
        // launchTakePhoto is the bridge into capturePhoto, where true means the camera.
        mPhoneDialog.setTopClickListener(new OfferGalleryClickListener(this,mPhoneDialog));
        mPhoneDialog.setBottomClickListener(new OfferCameraClickListener(this,mPhoneDialog));
        mPhoneDialog.show();
    }

    /**
     * Sends the form as JSON to demand/offer, the way EvaluationActivity sends its offer. The
     * picked photo stays on the device; it is not part of the body.
     */
    private void onApplyClick() {
        OfferApplyBean bean = new OfferApplyBean();
        bean.user_id = PrefsUtils.getString2("login_user", "");
        bean.product_id = productId;
        bean.price = unitEdit.getText().toString();
        // The casts hold because every adapter here is an ArrayAdapter of String.
        bean.currency = (String) amountSpinner.getSelectedItem();
        bean.quantity = numberEdit.getText().toString();
        bean.quantity_unit = (String) unitSpinner.getSelectedItem();
        // Arrays.asList keeps the spinner order and allows the same category to appear more than
        // once.
        bean.categories = Arrays.asList((String) checkSpinner1.getSelectedItem(), (String) checkSpinner2.getSelectedItem(),
                (String) checkSpinner3.getSelectedItem(), (String) checkSpinner4.getSelectedItem());
        bean.address = address;
        // A new Gson is created for each click.
        String data = new Gson().toJson(bean);
        HttpClient.getInstance().postJson("https://api.demo-shop.example/demand/offer", data, new OfferApplyCallback(this));
    }

    private void capturePhoto(boolean takePhotoFlag){
        // Each pick gets a new file named from the current time in milliseconds under image_ba on
        // external storage. Missing parent folders are created first, and the result of mkdirs is
        // not checked.
        File file = new File(Environment.getExternalStorageDirectory(), "/image_ba/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        // Both values only set the crop aspect ratio, 2200:1800, which reduces to 11:9; both are
        // scaled by the same density, so the ratio stays close to that.
        int width = ViewUtils.dpToPx(2200.0F);
        int height = ViewUtils.dpToPx(1800.0F);
        CropOptions cropOptions = buildCropOptions(width, height);
        // 是否拍照
        if (takePhotoFlag) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else {
            takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
        }
    }

    /**
     * 构建裁剪配置
     */
    public CropOptions buildCropOptions(int width, int height) {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        // When the library has compressed the image, the compressed file is used; otherwise the
        // original path is used.
        if (image.isCompressed()) {
            onImagePicked(image.getCompressPath());
        } else {
            onImagePicked(image.getOriginalPath());
        }
    }

    private void onImagePicked(String imagePath) {
        AddImageBean addImageBean = new AddImageBean(imagePath, true);
        addImage(addImageBean);
    }

    /**
     * Shows the picked photo in the add-image box, cropped to its square.
     */
    private void addImage(AddImageBean addImageBean) {
        photoImage.setVisibility(View.VISIBLE);
        // The image is decoded from the file, resized to 80 by 80 dp and center-cropped. A new
        // pick replaces the previous photo in the same view.
        Picasso.with(this).load(new File(addImageBean.imagePath)).resize(ViewUtils.dpToPx(80.0F), ViewUtils.dpToPx(80.0F))
                .centerCrop().into(photoImage);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // A cancelled pick leaves photoImage showing any photo picked earlier.
        selectedImageIndex = -1;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
       // A failed pick likewise leaves any earlier photo in place.
       selectedImageIndex = -1;
    }

    /**
     * Static bridges that let app.ui watchers, dialog callbacks and click listeners reach this
     * activity's private methods.
     */
    public static void refreshApplyButton(OfferActivity activity) {
        activity.updateApplyButton();
    }

    public static  void setAddress(OfferActivity activity, String data) {
        activity.applyAddress(data);
    }

    public static void launchTakePhoto(OfferActivity activity, boolean data) {
        activity.capturePhoto(data);
    }

}
