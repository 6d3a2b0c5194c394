/*
 * Receives the built recommend list, header first, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;

import java.util.List;

public interface RecommendCallback {
    void onSuccess(List<RecommendBean> recommendBeans);
    void onError();
}
