/*
 * Builds a page request from an offset and fetches it asynchronously, with itself as the listener.
 * onResult then parses the JSON body, toShop turns each row into one MyShopBean, and the list goes
 * to the ShopListListener.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.bean.order.MyShopResultBean;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads one page of the logged-in user's shop items (GET shop/list?user_id=&page=&page_size=) and
 * turns each row into a MyShopBean.
 */
public class ShopListLoader implements HttpResponseListener {

    /**
     * Optional. Without it, replies are ignored.
     */
    private ShopListListener listener;

    public void setListener(ShopListListener listener) {
        this.listener = listener;
    }

    /**
     * offset is the number of rows already shown; -1 (first load) and 0 (refresh) ask for the
     * first page. The server's pages are 1-based.
     */
    public void loadPage(int offset, int pageSize) {
        // Example with pageSize 10: offset 20 gives page 3, and offset 15 gives 15/10 + 1 = page
        // 2. A pageSize of 0 with a positive offset throws ArithmeticException.
        int page = offset > 0 ? offset / pageSize + 1 : 1;
        String url = "https://api.shop.example/shop/list?user_id=" + PrefsUtils.getString2("login_user", "")
                + "&page=" + page + "&page_size=" + pageSize;
        HttpClient.getInstance().getAsync(url, this);
    }

    @Override
    public void onResult(int code, String response) {
        if (listener == null) {
            return;
        }
        // A non-200 code or an empty body is failure. A 200 body that is not valid JSON makes
        // fromJson throw instead, before any listener call.
        if (code != 200 || TextUtils.isEmpty(response)) {
            listener.onFailure();
            return;
        }
        Gson gson = new Gson();
        MyShopResultBean resultBean = gson.fromJson(response, MyShopResultBean.class);
        List<MyShopBean> shops = new ArrayList<>();
        // A body without rows still yields onSuccess, with an empty list rather than onFailure.
        if (resultBean != null && resultBean.rows != null) {
            for (MyShopResultBean.Row row : resultBean.rows) {
                shops.add(toShop(gson, row));
            }
        }
        listener.onSuccess(shops);
    }

    /**
     * good_images holds the picture URLs joined by commas, good_detail the graphic list as JSON,
     * and status the audit state (0 in review, 1 passed, else refused).
     */
    private MyShopBean toShop(Gson gson, MyShopResultBean.Row row) {
        MyShopBean bean = new MyShopBean();
        bean.goodId = row.good_id;
        bean.name = row.good_name;
        if (!TextUtils.isEmpty(row.good_images)) {
            // Example: "u1,u2" becomes a modifiable list [u1, u2]. Without images, imagePath keeps
            // its default.
            bean.imagePath = new ArrayList<>(Arrays.asList(row.good_images.split(",")));
        }
        bean.time = DateUtils.parseIsoDateTime(row.createdAt);
        // A status that is not a decimal integer makes parseInt throw NumberFormatException.
        bean.auditType = Integer.parseInt(row.status);
        bean.types = new ArrayList<>();
        // types holds up to two tags, category then material, each added only if it is non-empty.
        if (!TextUtils.isEmpty(row.good_category)) {
            bean.types.add(row.good_category);
        }
        if (!TextUtils.isEmpty(row.good_material)) {
            bean.types.add(row.good_material);
        }
        if (!TextUtils.isEmpty(row.good_detail)) {
            GraphicBean[] graphics = gson.fromJson(row.good_detail, GraphicBean[].class);
            // Gson returns null for the JSON literal null, which leaves graphicList unset.
            if (graphics != null) {
                bean.graphicList = new ArrayList<>(Arrays.asList(graphics));
            }
        }
        return bean;
    }
}
