/*
 * Receives the built detail entries; this callback has no failure path.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;

import java.util.List;

public interface DetailCallback {
    void onLoaded(List<DetailBeans> beans);
}
