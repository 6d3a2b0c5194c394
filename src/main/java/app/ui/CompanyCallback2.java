package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;

import java.util.List;

/**
 * Results of CompanyPresenter2.loadCompanies; onError is sent when offline.
 */
public interface CompanyCallback2 {
    void onSuccess(List<FollowCompanyBean> companyBeans);
    void onError();
}
