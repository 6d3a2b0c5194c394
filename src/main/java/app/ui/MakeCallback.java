/*
 * Receives the built make items once a MakeLoadTask finishes.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;

import java.util.List;

public interface MakeCallback {
    void onMakesLoaded(List<MakeBean> makeBeans);
}
