package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes count local entries, as MakeLoadTask does for the inquiry tab.
 */
class MyOfferLoadTask implements Runnable {
    final MyOfferPresenter presenter;
    final int count;

    MyOfferLoadTask(MyOfferPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public void run() {
        List<MyOfferBean> offerBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MyOfferBean item = new MyOfferBean();
            item.setItemType(0);
            item.photo = "https://img-blog.csdn.net/20160527205448521";
            // The first four entries get isNews 0, the rest 1.
            if (i < 4) {
                item.isNews = 0;
            } else {
                item.isNews = 1;
            }
            item.title = "报价已送达";
            item.message = "您对“箱包  电子电器”的报价已送达买家";
            item.time = System.currentTimeMillis();
            item.id = (int) System.currentTimeMillis();
            offerBeans.add(item);
        }
        if (presenter.listener != null) {
            presenter.listener.onOffersLoaded(offerBeans);
        }
    }
}
