/*
 * Receives the companies found by a name search, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;

import java.util.List;

public interface SearchCallback {
    void onSuccess(List<PotentialBean> potentialBeans);
    void onError();
}
