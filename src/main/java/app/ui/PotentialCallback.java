/*
 * Receives the company list from a potential load, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;

import java.util.List;

public interface PotentialCallback {
    void onSuccess(List<PotentialBean> potentialBeans);
    void onError();
}
