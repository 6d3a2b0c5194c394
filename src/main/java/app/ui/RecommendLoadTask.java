/*
 * Fetches the recommendation feed and builds the list that RecommendPresenter delivers: one header
 * item of type 1 holding two title entries, then one type-0 item per information entry. Each
 * item's collegeType comes from matching its category against Constants.businessModes, and
 * fillVideoInfo then attaches the fields of a video with the same category from the reply's video
 * list. An empty or unparsable reply, or a missing information list, ends in notifyError.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.bean.home.RecommendResultBean;
import com.dranotia.fochier.fochierproject.bean.home.RecommendTitleBean;
import com.dranotia.fochier.fochierproject.utils.Constants;

import java.util.ArrayList;
import java.util.List;

class RecommendLoadTask implements Runnable {
    final RecommendPresenter presenter;

    RecommendLoadTask(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        String url = "https://api.service.example/newcomer/recommend";
        Logger.logWithTag("recTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("recTag", "s:" + data);
        if (TextUtils.isEmpty(data)) {
            presenter.notifyError();
        } else {
            Gson gson = new Gson();
            RecommendResultBean resultBean;
            try {
                resultBean = gson.fromJson(data, RecommendResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.notifyError();
                return;
            }
            if (resultBean == null || resultBean.information == null) {
                presenter.notifyError();
            } else {
                List<RecommendBean> recommendBeans = new ArrayList<>();
                // The header is always first, so the list holds one more entry than information;
                // an empty information list still succeeds with the header alone.
                RecommendBean head = new RecommendBean();
                head.setItemType(1);
                List<RecommendTitleBean> titleBeans = new ArrayList<>();
                titleBeans.add(new RecommendTitleBean(0));
                titleBeans.add(new RecommendTitleBean(1));
                head.titleBeans = titleBeans;
                recommendBeans.add(head);
                for (int i = 0; i < resultBean.information.size(); i++) {
                    RecommendResultBean.InBean item = resultBean.information.get(i);
                    RecommendBean bean = new RecommendBean();
                    bean.setItemType(0);
                    bean.inTime = DateUtils.parseIsoDateTime(item.createdAt);
                    bean.inFrom = item.source;
                    bean.inImagePath = item.thumbnail;
                    bean.inName = item.title;
                    bean.inUri = item.url;
                    bean.star = item.views;
                    // Only the header carries title entries.
                    bean.titleBeans = null;
                    // The loop does not stop at a match, so the last matching index wins; with no
                    // match, collegeType keeps whatever value the new bean holds.
                    for (int j = 0; j < Constants.businessModes.length; j++) {
                        if (item.category.equals(Constants.businessModes[j])) {
                            bean.collegeType = j;
                        }
                    }
                    // This call must come after the collegeType loop, because fillVideoInfo looks
                    // up businessModes by that index.
                    presenter.fillVideoInfo(bean, resultBean.video);
                    recommendBeans.add(bean);
                }
                presenter.notifySuccess(recommendBeans);
            }
        }
    }
}
