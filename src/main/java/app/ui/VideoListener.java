/*
 * Callback pair for VideoLoader; both methods run on whichever thread reported the result.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;

import java.util.List;

/**
 * Results of VideoLoader.load; onFailure covers offline, empty or unusable replies.
 */
public interface VideoListener {
    void onSuccess(List<VideoBean> videoBeans);
    void onFailure();
}
