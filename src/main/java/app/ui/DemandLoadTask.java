/*
 * Fetches one page of the user's favorite demands over HTTP and maps it for DemandPresenter. run
 * turns startIndex and pageSize into a page number, adds the stored login user id when there is
 * one, fetches, parses the JSON with Gson and converts each row into a FollowRemandBean. An empty
 * reply, unparsable JSON or a missing rows list ends in notifyError; otherwise the mapped list
 * goes to notifySuccess.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.follow.DemandResultBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowDemandResultBean;
import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;

import java.util.ArrayList;
import java.util.List;

class DemandLoadTask implements Runnable {
    final DemandPresenter presenter;
    final int startIndex;
    final int pageSize;

    DemandLoadTask(DemandPresenter presenter, int startIndex, int pageSize) {
        this.presenter = presenter;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // Page numbers start at 1: with pageSize 10, startIndex 20 gives 20/10 + 1 = 3, and
        // startIndex 15 gives 15/10 + 1 = 2, then 3 because the remainder 5 is positive. A
        // pageSize of 0 throws ArithmeticException here.
        int remainder = startIndex % pageSize;
        int pageNumber = startIndex / pageSize + 1;
        if (remainder > 0) {
            pageNumber += 1;
        }
        String url = "https://api.service.example/demand/my_favorite?page="
                + pageNumber + "&page_size=" + pageSize;
        // Without a stored login user the request carries no user_id parameter.
        String uid = PrefsUtils.getString2("login_user","");
        if(!TextUtils.isEmpty(uid)){
            url +="&user_id="+uid;
        }
        Logger.logWithTag("remandTag", "url:" + url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("remandTag", "data:" + data);
        if (TextUtils.isEmpty(data)) {
            presenter.notifyError();
        } else {
            Gson gson = new Gson();
            FollowDemandResultBean demandResultBean;
            try {
                demandResultBean = gson.fromJson(data, FollowDemandResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.notifyError();
                return;
            }
            // A null result or a missing rows list counts as an error, but an empty rows list
            // still succeeds with an empty list.
            if (demandResultBean != null && demandResultBean.rows != null) {
                List<FollowRemandBean> remandBeans = new ArrayList<>();
                for (int i = 0; i < demandResultBean.rows.size(); i++) {
                    DemandResultBean item = demandResultBean.rows.get(i);
                    FollowRemandBean bean = new FollowRemandBean();
                    bean.setItemType(0);
                    bean.isSelect = false;
                    // Each row becomes an unselected item of type 0, with its creation time parsed
                    // by DateUtils.
                    bean.time = DateUtils.parseIsoDateTime(item.createdAt);
                    bean.imagePath = "";
                    bean.name = item.product_name;
                    bean.types = item.product_category;
                    bean.product_id = item.product_id;
                    bean.companyName = item.comp_name;
                    remandBeans.add(bean);
                }
                presenter.notifySuccess(remandBeans);
            }else{
                presenter.notifyError();
            }
        }
    }
}
