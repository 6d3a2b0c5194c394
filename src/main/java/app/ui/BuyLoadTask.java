/*
 * Fetches one page of demand/small, converts its rows into BuyBean items and reports through the
 * loader's notifySuccess or notifyError. The request and the listener calls all happen inside
 * run(), on the thread that executes it, and each path that returns normally makes one notify
 * call.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;
import com.dranotia.fochier.fochierproject.bean.home.SmallBuyResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BuyLoadTask implements Runnable {
    final BuyLoader loader;
    /**
     * Item offset of the first wanted row, converted below into a one-based page number.
     */
    final int startIndex;
    /**
     * Rows per page, sent as page_size and also used to derive the page number.
     */
    final int pageSize;

    BuyLoadTask(BuyLoader loader, int startIndex, int pageSize) {
        this.loader = loader;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // One-based page number. Index 20 at size 10 gives page 3, and index -1 or 0 gives page 1.
        int remainder = startIndex % pageSize;
        int pageNumber = startIndex / pageSize + 1;
        // An offset inside a page rounds up: 15 at size 10 gives 15 / 10 + 1 = 2, and the
        // remainder 5 lifts it to 3.
        if (remainder > 0) {
            pageNumber += 1;
        }
        String url = "https://api.service.example/demand/small?page="
                + pageNumber + "&page_size=" + pageSize;
        Logger.logWithTag("smallTag", "url:" + url);
        // getSync hands back the body as its value, so this thread waits for the reply before
        // anything below runs.
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("smallTag", "data:" + data);
        // An empty reply reports an error.
        if (TextUtils.isEmpty(data)) {
            loader.notifyError();
        } else {
            SmallBuyResultBean resultBean;
            try {
                resultBean = new Gson().fromJson(data, SmallBuyResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                loader.notifyError();
                return;
            }
            // A missing body or rows list is an error. An empty rows list succeeds with an empty
            // list.
            if (resultBean == null || resultBean.rows == null) {
                loader.notifyError();
                return;
            }
            List<BuyBean> buyBeans = new ArrayList<>();
            for (int i = 0; i < resultBean.rows.size(); i++) {
                BuyResultBean item = resultBean.rows.get(i);
                BuyBean bean = new BuyBean();
                // Every row gets item type 0; nothing in the reply varies it.
                bean.setItemType(0);
                bean.setName(item.product_name);
                bean.setNumber(item.product_count);
                // The reply holds one category per row; singletonList wraps it in a one-element
                // list that cannot be modified.
                bean.setTypes(Collections.singletonList(item.product_category));
                bean.setCommitTime(DateUtils.parseIsoDateTime(item.createdAt));
                bean.setCompanyName(item.comp_name);
                bean.setProductId(item.product_id);
                buyBeans.add(bean);
            }
            // Rows are reported in reply order, with no sorting or filtering here.
            loader.notifySuccess(buyBeans);
        }
    }
}
