/*
 * Receives the mapped college rows from CollegePresenter, or a failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;

import java.util.List;

public interface CollegeCallback {
    void onLoaded(List<CollegeBean> beanList);
    void onError();
}
