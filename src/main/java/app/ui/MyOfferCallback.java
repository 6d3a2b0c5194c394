package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;

import java.util.List;

/**
 * Receives MyOfferLoadTask's list from inside its run(). No error path exists.
 */
public interface MyOfferCallback {
    void onOffersLoaded(List<MyOfferBean> offerBeans);
}
