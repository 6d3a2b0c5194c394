/*
 * Receives the built video directory items once a load finishes.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;

import java.util.List;

public interface VideoDirCallback {
    void onVideoDirLoaded(List<VideoDirBean> videoDirBeans);
}
