/*
 * Starts recommend loads and relays their results to one RecommendCallback; it also holds
 * fillVideoInfo, which RecommendLoadTask calls to copy video fields onto each item. When offline,
 * onError fires at once and no task runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.bean.home.RecommendResultBean;
import com.dranotia.fochier.fochierproject.utils.Constants;

import java.util.List;

public class RecommendPresenter {
    private RecommendCallback listener;

    public void setListener(RecommendCallback listener) {
        this.listener = listener;
    }

    public void loadRecommend(int skip, int limit) {
        if (!ViewUtils.isNetworkConnected()) {
            notifyError();
        } else {
            // Each load fetches the whole feed; the task takes no paging values.
            TaskRunner.execute(new RecommendLoadTask(this));
        }
    }

    void fillVideoInfo(RecommendBean recommendBean, List<RecommendResultBean.VideoBean> videoBeans) {
        // With a null or empty video list the item keeps its video fields unset.
        if (videoBeans == null || videoBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < videoBeans.size(); i++) {
            RecommendResultBean.VideoBean item = videoBeans.get(i);
            // Every video whose category equals the item's businessModes entry is copied, so the
            // last match in the list wins; collegeType must be a valid index into businessModes.
            if (item.category.equals(Constants.businessModes[recommendBean.collegeType])) {
                recommendBean.videoNumber = item.views;
                recommendBean.videoFrom = item.source;
                recommendBean.videoImagePath = item.thumbnail;
                recommendBean.videoPath = item.url;
                recommendBean.videoName = item.title;
                recommendBean.videoTime = DateUtils.parseIsoDateTime(item.createdAt);
            }
        }
    }

    public void notifySuccess(List<RecommendBean> recommendBeans) {
        if (listener != null) {
            listener.onSuccess(recommendBeans);
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }
}
