/*
 * Receives the CompanyBean from CompanyPresenter, or a failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;

public interface CompanyCallback {
    void onLoaded(CompanyBean bean);
    void onError();
}
