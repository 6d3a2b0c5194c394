/*
 * Builds a new goods entry from a name, a quantity, two spinner choices, a grid of pictures and a
 * list of picture rows that can each carry text, then hands it all to an ImageUploader. Category
 * data is read from JSON once in init, before the adapters and views are wired. The fields type
 * and index carry the pending pick from showPickDialog or showEditDialog to the TakePhoto
 * callbacks (takeSuccess, takeCancel, takeFail) or to setGraphicMessage, which reset them to -1.
 * Type 1 targets the picture grid, type 2 the picture rows, and index -1 means append while any
 * valid row number means replace that row. The public static methods below let code outside the
 * class call private members.
 */
package com.dranotia.fochier.fochierproject.mainPackage.shop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.dranotia.fochier.fochierproject.bean.order.ShopAddBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.dranotia.fochier.fochierproject.bean.shop.CategoryJson;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;
import com.dranotia.fochier.fochierproject.bean.shop.SpinnerBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.trade.hk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.CategorySpinnerListener;
import app.ui.ViewUtils;
import app.ui.ShopAddKeyboardTask;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;
import app.ui.ImageAddAdapter;
import app.ui.ImageUploader;
import app.ui.GraphicAdapter;
import app.ui.LoadingDialog;
import app.ui.Logger;
import app.ui.LogSpinnerListener;
import app.ui.PhoneDialog;
import app.ui.PrefsUtils;
import app.ui.ShopAddCameraClick;
import app.ui.ShopAddItemClickListener;
import app.ui.ShopAddGalleryClick;
import app.ui.ShopInputCallback;
import app.ui.ShopPickCallback;
import app.ui.ShopSaveCallback;
import app.ui.ShopSelectCallback;
import app.ui.ShopToastTask;

public class ShopAddActivity extends TakePhotoActivity implements View.OnClickListener {
    private LinearLayout parentLayout;//父布局局
    private TextView sendText;
    private ImageView backImage;
    private EditText nameEdit;
    private EditText numberEdit;
    private RelativeLayout addImageLayout;
    private RecyclerView imageRecycler;
    private ImageAddAdapter imageAdapter;
    private RelativeLayout graphicAddLayout;
    private RecyclerView graphicRecycler;
    private GraphicAdapter graphicAdapter;
    private LoadingDialog loadingDialog;

    /**
     * typeSpinner lists categoryNames and bodySpinner lists materialNames; materialNames stays
     * empty in this class and is exposed, with bodyAdapter and bodySpinner, through the static
     * accessors.
     */
    private AppCompatSpinner typeSpinner, bodySpinner;
    private List<String> categoryNames = new ArrayList<>();
    private List<String> materialNames = new ArrayList<>();

    private ArrayAdapter<? extends String> typeAdapter, bodyAdapter;

    /**
     * Holds one entry per category, in the same order as categoryNames, so spinner position i
     * corresponds to categories.get(i).
     */
    private List<SpinnerBean> categories = new ArrayList<>();

    /**
     * Target of the current pick: 1 means the picture grid, 2 means the picture-row list, and -1
     * means no pick is pending.
     */
    private int type = -1;
    /**
     * Row to replace, or -1 to append; showEditDialog also uses it for the row whose text is being
     * edited.
     */
    private int index = -1;

    //供监听器类访问
    public static List getCategoryNames(ShopAddActivity activity) {
        return activity.categoryNames;
    }

    public static void openEditDialog(ShopAddActivity activity, int pos) {
        activity.showEditDialog(pos);
    }

    public static void openPickDialog(ShopAddActivity activity, int type, int index) {
        activity.showPickDialog(type, index);
    }

    public static void postMessage(ShopAddActivity activity, String message) {
        activity.showMessage(message);
    }

    public static void startTakePicture(ShopAddActivity activity, boolean useCamera) {
        activity.takePicture(useCamera);
    }

    public static List getMaterialNames(ShopAddActivity activity) {
        return activity.materialNames;
    }

    public static void applyGraphicMessage(ShopAddActivity activity, String content) {
        activity.setGraphicMessage(content);
    }

    public static List getCategories(ShopAddActivity activity) {
        return activity.categories;
    }

    public static ArrayAdapter getBodyAdapter(ShopAddActivity activity) {
        return activity.bodyAdapter;
    }

    public static AppCompatSpinner getBodySpinner(ShopAddActivity activity) {
        return activity.bodySpinner;
    }

    public static void finishUpload(ShopAddActivity activity) {
        activity.dismissLoadingAndFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add);
        init();
    }

    /**
     * Order matters here. Categories load before typeAdapter wraps categoryNames, so the spinner
     * starts with data. Both adapters exist before bindViews attaches them. bindViews creates the
     * recycler adapters before refreshImageSection reads them. Listeners are attached last, once
     * every view and adapter is set.
     */
    private void init() {
        loadCategories();
        typeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, categoryNames);
        typeAdapter.setDropDownViewResource(R.layout.spinner_filters);
        bodyAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, materialNames);
        bodyAdapter.setDropDownViewResource(R.layout.spinner_filters);
        bindViews();
        refreshImageSection();
        setListeners();
    }

    /**
     * A null parse result or a null category list leaves both lists empty, so the type spinner
     * shows nothing.
     */
    private void loadCategories() {
        String category = ViewUtils.readCategoryJson();
        Logger.logWithTag("cateTag", "category:" + category);
        Gson gson = new Gson();
        CategoryJson categoryJson = gson.fromJson(category, CategoryJson.class);
        Logger.logWithTag("cateTag", "categoryJson:" + categoryJson);
        if (categoryJson != null) {
            if (categoryJson.category != null) {
                Logger.logWithTag("cateTag", "categoryJson.category:" + categoryJson.category.toString());
                for (int i = 0; i < categoryJson.category.size(); i++) {
                    SpinnerBean bean = categoryJson.category.get(i);
                    // Copies only name and subs into a new SpinnerBean; any other fields of the
                    // parsed bean are not kept.
                    SpinnerBean spinnerBean = new SpinnerBean();
                    spinnerBean.name = bean.name;
                    spinnerBean.subs = bean.subs;
                    categories.add(spinnerBean);
                }
                // A second pass fills categoryNames in the same order, which keeps the two lists
                // index-aligned.
                for (int i = 0; i < categories.size(); i++) {
                    SpinnerBean bean = categories.get(i);
                    categoryNames.add(bean.name);
                }
            }
        }
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.ll_parent);
        nameEdit = findViewById(R.id.ed_name);
        typeSpinner = findViewById(R.id.spinner_type);
        bodySpinner = findViewById(R.id.spinner_body);
        numberEdit = findViewById(R.id.ed_number);
        addImageLayout = findViewById(R.id.rl_add_image);
        imageRecycler = findViewById(R.id.rec_image);
        graphicAddLayout = findViewById(R.id.rl_graphic_add);
        graphicRecycler = findViewById(R.id.rec_graphic);
        backImage = findViewById(R.id.ig_back);
        sendText = findViewById(R.id.tv_send);

        typeSpinner.setAdapter(typeAdapter);
        // Selecting position 0 on an empty adapter selects nothing, so getSelectedItem in submit
        // returns null when no categories loaded.
        typeSpinner.setSelection(0);
        bodySpinner.setAdapter(bodyAdapter);
        bodySpinner.setSelection(0);

        setupRecyclers();
    }

    private void setupRecyclers() {
        // Three columns for the picture grid; nested scrolling is off so each list scrolls with
        // the outer page rather than on its own.
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageRecycler.setNestedScrollingEnabled(false);
        graphicRecycler.setLayoutManager(new LinearLayoutManager(this));
        graphicRecycler.setNestedScrollingEnabled(false);
        graphicRecycler.addItemDecoration(createItemDecoration());
        imageAdapter = new ImageAddAdapter();
        imageRecycler.setAdapter(imageAdapter);
        graphicAdapter = new GraphicAdapter();
        graphicRecycler.setAdapter(graphicAdapter);
    }

    private void refreshImageSection() {
        updateImageVisibility();
    }

    private void setListeners() {
        backImage.setOnClickListener(this);
        addImageLayout.setOnClickListener(this);
        graphicAddLayout.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        sendText.setOnClickListener(this);
        imageAdapter.setOnItemClickListener(new ShopAddItemClickListener(this));
        graphicAdapter.setGraphicImageListener(new ShopSelectCallback(this));
        graphicAdapter.setGraphicTextListener(new ShopPickCallback(this));
        typeSpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));
        bodySpinner.setOnItemSelectedListener(new LogSpinnerListener(this));
    }

    @Override
    public void onClick(View v) {
        // The two add areas open the same chooser and differ only in type; both pass -1, so a new
        // picture is appended instead of replacing a row.
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.rl_add_image:
                showPickDialog(1, -1);
                break;
            case R.id.rl_graphic_add:
                showPickDialog(2, -1);
                break;
            case R.id.ll_parent:
                // A tap on the empty parent area hides the soft keyboard that was opened for
                // nameEdit.
                ViewUtils.hideKeyboard(this, nameEdit);
                break;
            case R.id.tv_send:
                submit();
                break;
        }
    }

    /**
     * Hides the grid whenever it has no pictures, so an empty RecyclerView takes no space; the
     * null branch only applies before setupRecyclers has run.
     */
    private void updateImageVisibility() {
        if (imageAdapter == null) {
            imageRecycler.setVisibility(View.GONE);
        } else {
            List<AddImageBean> images = imageAdapter.getImages();
            if (images != null && images.size() > 0) {
                imageRecycler.setVisibility(View.VISIBLE);
            } else {
                imageRecycler.setVisibility(View.GONE);
            }
        }
    }

    private void updateGraphicVisibility() {
        if (graphicAdapter == null) {
            graphicRecycler.setVisibility(View.GONE);
        } else {
            List<GraphicBean> graphics = graphicAdapter.getGraphics();
            if (graphics != null && graphics.size() > 0) {
                graphicRecycler.setVisibility(View.VISIBLE);
            } else {
                graphicRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Either replaces a row's path or appends. With three pictures and index 1, only item 1's
     * imagePath changes. With index 3 or -1, the new bean is added as a fourth item.
     */
    private void addImage(AddImageBean image) {
        List<AddImageBean> images = imageAdapter.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }
        if (index > -1 && index < images.size()) {
            AddImageBean item = images.get(index);
            item.imagePath = image.imagePath;
        } else {
            images.add(image);
        }
        imageAdapter.setImages(images);//同步数据到adapter
        imageAdapter.notifyDataSetChanged();
        updateImageVisibility();
    }

    private void addGraphic(GraphicBean graphic) {
        List<GraphicBean> graphics = graphicAdapter.getGraphics();
        // A null list from the adapter is swapped for a new one, which setGraphics then hands back
        // to the adapter.
        if (graphics == null) {
            graphics = new ArrayList<>();
        }
        if (index > -1 && index < graphics.size()) {
            GraphicBean item = graphics.get(index);
            // Replacing a row copies only imagePath, so any text already typed for that row is
            // kept.
            item.imagePath = graphic.imagePath;
        } else {
            graphics.add(graphic);
        }
        graphicAdapter.setGraphics(graphics);//同步数据到adapter
        graphicAdapter.notifyDataSetChanged();
        updateGraphicVisibility();
    }

    /**
     * Nothing happens when the name or quantity field is empty; no message is shown. The loading
     * dialog stays open until dismissLoadingAndFinish runs.
     */
    private void submit() {
        ViewUtils.hideKeyboard(this, nameEdit);
        String name = nameEdit.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            String number = numberEdit.getText().toString();
            if (!TextUtils.isEmpty(number)) {
                showLoading();
                ShopAddBean bean = new ShopAddBean();
                // The id is the current time in milliseconds, so two entries saved in the same
                // millisecond would share an id.
                bean.good_id = String.valueOf(System.currentTimeMillis());
                bean.good_name = name;
                bean.good_num = Integer.parseInt(number);
                bean.good_category = (String) typeSpinner.getSelectedItem();
                bean.good_material = (String) bodySpinner.getSelectedItem();
                bean.userId = PrefsUtils.getString2("login_user", "");
                ImageUploader imageUploader = new ImageUploader();
                imageUploader.setListener(new ShopSaveCallback(this));
                // Both adapters' current lists go to the uploader, and ShopSaveCallback is set
                // before the upload starts.
                imageUploader.uploadImages(bean, imageAdapter.getImages(), graphicAdapter.getGraphics());
            }
        }
    }

    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Posting through runOnUiThread lets this be called from a background thread, such as an
     * upload callback.
     */
    private void showMessage(String message) {
        runOnUiThread(new ShopToastTask(this, message));
    }

    /**
     * The screen closes even when no loading dialog is showing.
     */
    private void dismissLoadingAndFinish() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        finish();
    }

    /**
     * type and index are stored before the dialog opens, because the picked image arrives later in
     * takeSuccess with no context of its own.
     */
    private void showPickDialog(int type, int index) {
        this.type = type;
        this.index = index;
        final PhoneDialog dialog = new PhoneDialog(this);
        dialog.setTexts("从相册选择", "相机拍摄");
        // The top button goes to the gallery handler and the bottom button to the camera handler;
        // each receives the dialog.
        dialog.setTopClickListener(new ShopAddGalleryClick(this, dialog));
        dialog.setBottomClickListener(new ShopAddCameraClick(this, dialog));
        dialog.show();
    }

    private void takePicture(boolean useCamera) {
        // Each picture gets a new file named by the current millisecond in an image_ba folder
        // under external storage. The folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/image_ba/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imgUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        // Both sides go through the same dp scaling, so the 2200:1800 ratio stays the same on any
        // screen density.
        int width = ViewUtils.dpToPx(2200.0F);
        int height = ViewUtils.dpToPx(1800.0F);
        CropOptions options = buildCropOptions(width, height);
        // The result does not come back from these calls; it arrives later through takeSuccess,
        // takeCancel or takeFail.
        try {
            if (useCamera) {
                takePhoto.onPickFromCaptureWithCrop(imgUri, options);
            } else {
                takePhoto.onPickFromGalleryWithCrop(imgUri, options);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both arguments are aspect values, not an output size. takePicture passes 2200 and 1800 dp,
     * both scaled by dpToPx, so the crop keeps a ratio of about 11:9.
     */
    public CropOptions buildCropOptions(int aspectX, int aspectY) {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(aspectX).setAspectY(aspectY);
        builder.setWithOwnCrop(false);//不使用自己的剪切界面
        return builder.create();
    }

    /**
     * index records the row whose text the dialog edits, and setGraphicMessage later applies the
     * text to that row. A ShopAddKeyboardTask runs 200 ms later on the main looper.
     */
    private void showEditDialog(int pos) {
        index = pos;
        KeyMapDailog dialog = new KeyMapDailog();
        dialog.setComment("确认");
        dialog.setListener(new ShopInputCallback(this, dialog));
        dialog.show(getFragmentManager(), "editText");
        new Handler(Looper.getMainLooper()).postDelayed(new ShopAddKeyboardTask(this, dialog), 200);
    }

    /**
     * Writes the text into the row chosen by showEditDialog; an index outside the list changes
     * nothing. type and index are cleared either way, ending the edit.
     */
    private void setGraphicMessage(String content) {
        List<GraphicBean> graphics = graphicAdapter.getGraphics();
        if (index > -1 && graphics != null && index < graphics.size()) {
            GraphicBean item = graphics.get(index);
            item.imageMessage = content;
            graphicAdapter.setGraphics(graphics);//更新数据
            graphicAdapter.notifyDataSetChanged();
        }
        updateGraphicVisibility();
        index = -1;
        type = -1;
    }

    private DividerDecoration createItemDecoration() {
        return new DividerBuilder(this)
                .color(R.color.write)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
    }

    /**
     * The compressed copy is preferred when TakePhoto produced one; otherwise the original path is
     * used.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        if (image.isCompressed()) {
            onImagePicked(image.getCompressPath());
        } else {
            onImagePicked(image.getOriginalPath());
        }
    }

    /**
     * Does nothing when type is -1, for example when no pick is pending. After adding, it clears
     * type and index so a later result cannot reuse a stale target.
     */
    private void onImagePicked(String imagePath) {
        if (type == 1) {
            addImage(new AddImageBean(imagePath, true));
            type = -1;
            index = -1;
        } else if (type == 2) {
            // A new row starts with 0 as its second constructor value and no text; text is added
            // later through showEditDialog.
            addGraphic(new GraphicBean(imagePath, 0));
            type = -1;
            index = -1;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // Clearing the pending pick on cancel, and on failure below, keeps the next picture from
        // landing on the row chosen for this one.
        type = -1;
        index = -1;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        type = -1;
        index = -1;
    }
}
