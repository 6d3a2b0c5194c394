package app.ui;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dranotia.fochier.fochierproject.bean.order.ShopAddBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * Background job of ImageUploader: uploads the pictures to OSS, puts their URLs (joined by commas)
 * into good_images, then saves the product (POST shop/save). The uploader's listener hears the
 * outcome on this worker thread.
 */
public class ProductSaveTask implements Runnable {

    final ImageUploader uploader;
    final List<AddImageBean> images;
    final ShopAddBean shopAddBean;

    public ProductSaveTask(ImageUploader uploader, List<AddImageBean> images, ShopAddBean shopAddBean) {
        this.uploader = uploader;
        this.images = images;
        this.shopAddBean = shopAddBean;
    }

    /**
     * images is null when no picture was added. A failed upload or save reports onFailure.
     */
    @Override
    public void run() {
        try {
            if (images != null) {
                shopAddBean.good_images = TextUtils.join(",", uploader.uploadToOss(images));
            }
            String data = HttpClient.getInstance().postJsonSync("https://api.shop.example/shop/save",
                    new Gson().toJson(shopAddBean));
            if (TextUtils.isEmpty(data)) {
                uploader.listener.onFailure();
            } else {
                uploader.listener.onSuccess();
            }
        } catch (ClientException | ServiceException e) {
            Logger.logError(e);
            uploader.listener.onFailure();
        }
    }
}
