package app.ui;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dranotia.fochier.fochierproject.bean.order.ShopAddBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploader {
    ResultCallback listener;

    /**
     * Offline, onFailure fires at once. Otherwise ProductSaveTask takes over with the images, the
     * shop data and the graphic rows.
     */
    public void uploadImages(ShopAddBean shopAddBean, List<AddImageBean> images, List<GraphicBean> graphics) {
        if (!ViewUtils.isNetworkConnected()) {
            if (listener != null) {
                listener.onFailure();
            }
        } else {
            TaskRunner.execute(new ProductSaveTask(this, images, shopAddBean, graphics));
        }
    }

    /**
     * Returns public URLs only for uploaded images, in input order. Missing files and empty ETags
     * are skipped, so the list can be shorter than the input. A ClientException or ServiceException
     * stops the remaining uploads.
     */
    List<String> uploadToOss(List<AddImageBean> images) throws ClientException, ServiceException {
        OssSignProvider credentialProvider = new OssSignProvider(this);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 = 15000 ms.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The endpoint follows "backend.url" like HttpClient's requests, without redirect's trailing '/'.
        String endpoint = BackendUrlInterceptor.redirect("http://oss-cn-shanghai.aliyuncs.com").replaceAll("/$", "");
        OSS oss = new OSSClient(AppContext.getContext(), endpoint, credentialProvider, conf);

        List<String> resultPahts = new ArrayList<>();
        for (AddImageBean item : images) {
            File file = new File(item.imagePath);
            if (!file.exists()) {
                continue;
            }
            String filename = file.getName();
            // The key is only the file name, so images with the same name share one object.
            PutObjectRequest put = new PutObjectRequest("example-bucket", filename, item.imagePath);

            if (!TextUtils.isEmpty(oss.putObject(put).getETag())) {
                String url = oss.presignPublicObjectURL("example-bucket", put.getObjectKey());
                resultPahts.add(url);
            }
        }
        return resultPahts;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
