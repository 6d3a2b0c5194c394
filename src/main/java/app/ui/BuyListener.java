/*
 * Callback pair for BuyLoader; onSuccess receives the page already converted to BuyBean rows.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;

import java.util.List;

/**
 * Results of BuyLoader.load; onFailure covers offline, empty or unusable replies.
 */
public interface BuyListener {
    void onSuccess(List<BuyBean> buyBeans);
    void onFailure();
}
