/*
 * Builds count MakeBean items in memory and hands them straight to the presenter's listener, with
 * no pause and no network request.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;

import java.util.ArrayList;
import java.util.List;

class MakeLoadTask implements Runnable {
    final MakePresenter presenter;
    final int count;

    MakeLoadTask(MakePresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public void run() {
        List<MakeBean> makeBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MakeBean item = new MakeBean();
            item.setItemType(0);
            item.photo = "https://img-blog.csdn.net/20160527205448521";
            // The first four items get isNews 0 and the rest get 1; with count 6, items 0 to 3 get
            // 0 and items 4 and 5 get 1.
            if (i < 4) {
                item.isNews = 0;
            } else {
                item.isNews = 1;
            }
            item.title = "后来的打过来骂过去，后来聊天的默契，互道的晚安";
            item.cate = "箱包  电子电器";
            item.time = System.currentTimeMillis();
            item.id = (int) System.currentTimeMillis();
            makeBeans.add(item);
        }
        // If the listener is cleared before the task runs, the list is dropped.
        if (presenter.listener != null) {
            presenter.listener.onMakesLoaded(makeBeans);
        }
    }
}
