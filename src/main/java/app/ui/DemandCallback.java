/*
 * Receives the outcome of a demand load: the mapped rows, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;

import java.util.List;

public interface DemandCallback {
    void onSuccess(List<FollowRemandBean> demandBeans);
    void onError();
}
