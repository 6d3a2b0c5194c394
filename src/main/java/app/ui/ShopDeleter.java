/*
 * Sends the delete request asynchronously and acts as its own HTTP listener, mapping the reply
 * code to its ShopDeleteListener.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.order.DeleteShopBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * Deletes the logged-in user's shop items (POST shop/delete with DeleteShopBean; the ids go in
 * delproduct, joined by commas).
 */
public class ShopDeleter implements HttpResponseListener {

    /**
     * Optional. A reply that arrives while it is null is dropped.
     */
    private ShopDeleteListener listener;

    public void setListener(ShopDeleteListener listener) {
        this.listener = listener;
    }

    public void delete(List<String> goodIds) {
        DeleteShopBean bean = new DeleteShopBean();
        bean.userId = PrefsUtils.getString2("login_user", "");
        // Example: ids 12 and 34 give delproduct "12,34".
        bean.delproduct = TextUtils.join(",", goodIds);
        HttpClient.getInstance().postJson("https://api.shop.example/shop/delete", new Gson().toJson(bean), this);
    }

    @Override
    public void onResult(int code, String response) {
        if (listener == null) {
            return;
        }
        // Only 200 is success. The body is never read.
        if (code == 200) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
