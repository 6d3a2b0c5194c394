/*
 * Receives the result of a BigBuyPresenter load: the rows, or a failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;

import java.util.List;

public interface BigBuyCallback {
    void onLoaded(List<BigBuyBean> beanList);
    void onError();
}
