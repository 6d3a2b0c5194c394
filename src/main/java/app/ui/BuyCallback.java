/*
 * Receives the result of a BuyPresenter load: the parsed result, or a failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;

public interface BuyCallback {
    void onLoaded(BuyResultBean bean);
    void onError();
}
