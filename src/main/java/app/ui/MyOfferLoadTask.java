/*
 * Runs on a worker thread. It builds the my_offer request for one page, fetches it synchronously,
 * parses it with Gson and maps each row to a MyOfferBean for the presenter's listener.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.follow.DemandResultBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowDemandResultBean;
import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of the logged-in user's offers, newest first, as DemandLoadTask loads the
 * followed demands.
 */
class MyOfferLoadTask implements Runnable {
    final MyOfferPresenter presenter;
    final int startIndex;
    final int pageSize;

    MyOfferLoadTask(MyOfferPresenter presenter, int startIndex, int pageSize) {
        this.presenter = presenter;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // One-based page number; an offset inside a page asks for the next one, and -1 gives page 1.
        int page = (startIndex + pageSize - 1) / pageSize + 1;
        String url = "https://api.service.example/demand/my_offer?page=" + page + "&page_size=" + pageSize
                + "&user_id=" + PrefsUtils.getString2("login_user", "");
        // A synchronous fetch. A null or empty result is treated below as an error.
        String data = HttpClient.getInstance().getSync(url);
        FollowDemandResultBean result;
        try {
            result = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, FollowDemandResultBean.class);
        } catch (JsonParseException e) {
            // A reply that is not JSON, such as an error page, reports an error.
            result = null;
        }
        if (result == null || result.rows == null) {
            presenter.listener.onError();
            return;
        }
        List<MyOfferBean> offerBeans = new ArrayList<>();
        for (DemandResultBean row : result.rows) {
            MyOfferBean item = new MyOfferBean();
            item.setItemType(0);
            item.id = row.id;
            item.photo = row.thumbnail;
            item.title = row.product_name;
            item.message = "您对“" + row.product_category + "”的报价已送达买家";
            item.time = DateUtils.parseIsoDateTime(row.createdAt);
            offerBeans.add(item);
        }
        // The listener is called directly from this worker thread, not posted elsewhere.
        presenter.listener.onOffersLoaded(offerBeans);
    }
}
