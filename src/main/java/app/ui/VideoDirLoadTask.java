/*
 * Builds count video directory items in memory and hands them to the presenter's listener, with no
 * pause and no network request.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;

import java.util.ArrayList;
import java.util.List;

class VideoDirLoadTask implements Runnable {
    final VideoDirPresenter presenter;
    final int count;

    VideoDirLoadTask(VideoDirPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public void run() {
        List<VideoDirBean> videoDirBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            VideoDirBean item = new VideoDirBean();
            item.imagePhoto = "https://img-blog.csdn.net/20160527205448521";
            // playerNumebr steps by ten per item: 0, 10, 20 and so on.
            item.playerNumebr = i * 10;
            // Each item gets ten times the clock value read at its own step.
            item.time = System.currentTimeMillis() * 10;
            item.title = "测试：" + i;
            item.setItemType(0);
            videoDirBeans.add(item);
        }
        // With no listener set the list is dropped.
        if (presenter.listener != null) {
            presenter.listener.onVideoDirLoaded(videoDirBeans);
        }
    }
}
