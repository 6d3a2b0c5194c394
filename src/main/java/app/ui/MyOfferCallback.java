/*
 * Callback interface between MyOfferLoadTask and the screen that shows the offers.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;

import java.util.List;

/**
 * Receives MyOfferLoadTask's list, or its error when the answer is empty or has no rows, from
 * inside its run().
 */
public interface MyOfferCallback {
    /**
     * Gets a new list built for this page. It may be empty.
     */
    void onOffersLoaded(List<MyOfferBean> offerBeans);

    void onError();
}
