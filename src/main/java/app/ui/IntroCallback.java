/*
 * Receives the outcome of an intro load: the built items, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;

import java.util.List;

public interface IntroCallback {
    void onSuccess(List<FollowIntorBean> intorBeans);
    void onError();
}
