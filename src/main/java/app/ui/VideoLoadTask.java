/*
 * Builds limit video items for VideoPresenter without a network request, after a two-second pause,
 * and passes them to notifySuccess.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;

import java.util.ArrayList;
import java.util.List;

class VideoLoadTask implements Runnable {
    final VideoPresenter presenter;
    final int limit;
    final int skip;

    VideoLoadTask(VideoPresenter presenter, int limit, int skip) {
        this.presenter = presenter;
        this.limit = limit;
        this.skip = skip;
    }

    @Override
    public void run() {
        try {
            // Delays delivery by two seconds; an interrupt is only printed and building goes on.
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<FollowVideoBean> videoBeans = new ArrayList<>();
        for (int i = 0; i < limit; i++) {
            FollowVideoBean videoBean = new FollowVideoBean();
            videoBean.setItemType(0);
            videoBean.setSelect(false);
            videoBean.setVideoImagePath("https://img-blog.csdn.net/20160527205448521");
            // Prices grow with the index: item 2 gets money 200 and past money 2 × 200 + 2 × 5 =
            // 410.
            videoBean.setVideoMoney(i * 100);
            videoBean.setVideoName("测试:" + i);
            videoBean.setVideoPastMoney(i * 200 + i*5);
            videoBean.setVideoType("金融商贸");
            // Item 0 gets time 0; later items get a multiple of the current clock.
            videoBean.setVideoTime(System.currentTimeMillis()*i);
            videoBeans.add(videoBean);
        }
        presenter.notifySuccess(videoBeans);
    }
}
