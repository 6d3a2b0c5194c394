/*
 * Runs on a worker thread and works in a fixed order: product pictures first, then each graphic
 * row's picture, then the save. The save must come last because its body needs the uploaded URLs.
 * The bean and the graphic rows are changed in place, so the caller's objects end up holding the
 * remote URLs.
 */
package app.ui;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dranotia.fochier.fochierproject.bean.order.ShopAddBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

/**
 * Background job of ImageUploader: uploads the pictures to OSS, puts their URLs (joined by commas)
 * into good_images, uploads the graphic rows' pictures the same way and builds good_detail with
 * their URLs, then saves the product (POST shop/save). The uploader's listener hears the outcome on
 * this worker thread.
 */
public class ProductSaveTask implements Runnable {

    final ImageUploader uploader;
    final List<AddImageBean> images;
    final ShopAddBean shopAddBean;
    /**
     * May be null. Then no row is uploaded, and good_detail becomes Gson's JSON text null.
     */
    final List<GraphicBean> graphics;

    public ProductSaveTask(ImageUploader uploader, List<AddImageBean> images, ShopAddBean shopAddBean,
                           List<GraphicBean> graphics) {
        this.uploader = uploader;
        this.images = images;
        this.shopAddBean = shopAddBean;
        this.graphics = graphics;
    }

    /**
     * images is null when no picture was added. A failed upload or save reports onFailure.
     */
    @Override
    public void run() {
        try {
            if (images != null) {
                // Example: uploads returning u1 and u2 give good_images "u1,u2". An exception here
                // skips the graphics and the save.
                shopAddBean.good_images = TextUtils.join(",", uploader.uploadToOss(images));
            }
            // A graphic row's uploaded URL replaces its local path; a row without a picture keeps its text.
            if (graphics != null) {
                for (GraphicBean graphic : graphics) {
                    if (!TextUtils.isEmpty(graphic.imagePath)) {
                        List<String> urls = uploader.uploadToOss(
                                Collections.singletonList(new AddImageBean(graphic.imagePath, true)));
                        // An empty result leaves the local path in place, and that path is what
                        // gets saved.
                        if (!urls.isEmpty()) {
                            graphic.imagePath = urls.get(0);
                        }
                    }
                }
            }
            // The graphic list travels as JSON; ShopListLoader reads it back into graphicList.
            shopAddBean.good_detail = new Gson().toJson(graphics);
            // A blocking POST. A null or empty reply is failure, and any other reply counts as
            // success without its content being checked.
            String data = HttpClient.getInstance().postJsonSync("https://api.shop.example/shop/save",
                    new Gson().toJson(shopAddBean));
            if (TextUtils.isEmpty(data)) {
                uploader.listener.onFailure();
            } else {
                uploader.listener.onSuccess();
            }
        } catch (ClientException | ServiceException e) {
            // Only the two OSS exception types are caught here. Other runtime exceptions leave run
            // without a listener call.
            Logger.logError(e);
            uploader.listener.onFailure();
        }
    }
}
