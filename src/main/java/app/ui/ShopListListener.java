/*
 * Outcome interface that ShopListLoader reports a loaded page of shop items to.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;

import java.util.List;

/**
 * Result of ShopListLoader, on the main thread.
 */
public interface ShopListListener {

    void onSuccess(List<MyShopBean> list);

    void onFailure();
}
