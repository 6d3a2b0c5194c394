/*
 * Receives the built video items from a video load, or failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowVideoBean;

import java.util.List;

public interface VideoCallback {
    void onSuccess(List<FollowVideoBean> videoBeans);
    void onError();
}
