/*
 * Two result paths: onSuccess delivers a page of companies, and onError carries no detail about
 * the failure.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;

import java.util.List;

/**
 * Results of FocusCompanyPresenter.loadCompanies; onError is sent when offline.
 */
public interface FocusCompanyCallback {
    void onSuccess(List<FollowCompanyBean> companyBeans);
    void onError();
}
