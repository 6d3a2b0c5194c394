/*
 * Receives the detailed CompanyBean from CompanyDetailPresenter, or a failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;

public interface CompanyDetailCallback {
    void onLoaded(CompanyBean bean);
    void onError();
}
